/*
 * Pairs a nullable CouponBean list with a nullable show flag, both null by default.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class ProductCouponInfoBean(
    var couponVO: ArrayList<CouponBean>?=null,
    var showStatus: Boolean?=null
)
