/*
 * Maps three card states to the fixed integer codes 1, 2 and 3.
 */
package com.pelneto.yasibro.modules.me.my_coupon.models

import androidx.annotation.Keep

@Keep
enum class VIPCardState (val value: Int){
    notUse(1),
    used(2),
    past(3);
}
