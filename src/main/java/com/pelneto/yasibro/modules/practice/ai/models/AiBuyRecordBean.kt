/*
 * Nullable data holder pairing a list of BuyRecordItemBean entries with a description and a count.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class AiBuyRecordBean(
    var aiOrderListVOList: ArrayList<BuyRecordItemBean>? = null,
    var desc: String? = null,
    var userAiRightCount: Int? = null
)
