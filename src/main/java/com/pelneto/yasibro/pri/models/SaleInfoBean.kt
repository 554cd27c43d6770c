/*
 * Pairs a nullable url string with a nullable wxNum string.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class SaleInfoBean(
    var url: String? = null,
    var wxNum: String? = null
)
