/*
 * Holds one purchase record row, whose fields stay null when absent.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class BuyRecordItemBean(
    var count: Int? = null,
    var createDate: String? = null,
    var itemName: String? = null
)
