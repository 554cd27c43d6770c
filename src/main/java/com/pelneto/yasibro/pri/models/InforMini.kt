/*
 * Groups an info id with its redirect and browser settings, all nullable.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class InforMini(
    var browserType: Int? = null,
    var infoId: Long? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null
)
