/*
 * Holds a paper's practice summary: accuracy, counts, a needBuy flag, trade HTML and URL, and its
 * section list.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

/**
 * All seven properties are nullable with null defaults, and unlike the listen beans it does not
 * extend BaseBean.
 */
@Keep
data class PaperQuestionBean(
    var accuracy: Float? = null,
    var data: ArrayList<PaperQuestionSectionBean>? = null,
    var needBuy: Boolean? = null,
    var practicedTotal: Int? = null,
    var total: Int? = null,
    var tradeHtml: String? = null,
    var tradeUrl: String? = null
)
