package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

/**
 * Unlike the detail beans, this has no BaseBean parent; every field is nullable and defaults to
 * null.
 */
@Keep
data class PaperQuestionBean(
    var accuracy: Float? = null,
    var data: ArrayList<PaperQuestionSectionBean>? = null,
    var needBuy: Boolean? = null,
    var practicedTotal: Int? = null,
    var total: Int? = null,
    var tradeHtml: String? = null,
    var tradeUrl: String? = null,
    // Fields of a topic's question list (app.practice.listen.ListenPaperViewModel.loadQuestion):
    // the kinds summary, kept on the topic as given, the questions, and the kinds in section order.
    var questionKindsVO: Any? = null,
    var questionList: ArrayList<PaperQuestionInfoBean>? = null,
    var questionListTypeList: ArrayList<PaperQuestionKindBean>? = null
)
