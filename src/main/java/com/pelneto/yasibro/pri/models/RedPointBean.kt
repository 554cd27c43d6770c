/*
 * Holds three nullable Long time values, each defaulting to null.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class RedPointBean(
    var velviViaTime: Long? = null,
    var paperMemoryTime: Long? = null,
    var pcMemoryTime: Long? = null
)
