package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

@Keep
data class PaperTopicListBean(
    var ifNeedVip: Boolean? = null,
    var name: String? = null,
    var sort: Int? = null,
    var topicId: Int? = null,
    var type: Int? = null,
    // Filled by app.practice.listen.ListenPaperViewModel.loadQuestion from the topic's question
    // list, and the topic's names it shows as title and subtitle.
    var questionKindsVO: Any? = null,
    var questionList: ArrayList<PaperQuestionInfoBean>? = null,
    var topicName: String? = null,
    var topicNameEn: String? = null
)
