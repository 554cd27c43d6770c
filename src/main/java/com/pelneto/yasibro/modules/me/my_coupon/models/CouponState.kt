/*
 * Coupon states notUse, used and past, carrying integer codes 0 to 2.
 */
package com.pelneto.yasibro.modules.me.my_coupon.models

import androidx.annotation.Keep

@Keep
enum class CouponState(val value:Int){
    notUse(0),
    used(1),
    past(2),
}
