/*
 * Holds nullable id, name, qrCodeUrl and wxNumber fields; @Keep stops shrinking from removing
 * them.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class SummaryInfoBean (
    var id: Int? = null,
    var name: String? = null,
    var qrCodeUrl: String? = null,
    var wxNumber: String? = null,
)
