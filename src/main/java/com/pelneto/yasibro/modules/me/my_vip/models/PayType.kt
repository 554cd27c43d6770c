/*
 * Maps each payment method to a fixed integer code, stored in value.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
enum class PayType(val value: Int) {
    aliPay(1),
    wxPAY(2)
}
