/*
 * Pairs a nullable share count with a nullable url string.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class ShareInfoBean(
    var shareNum: Int? = null,
    var url: String? = null
)
