/*
 * Wraps a single nullable Boolean flag that defaults to null when unset.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class PaySuccessBean(
    var firstBuyBreakUpService: Boolean? = null
)
