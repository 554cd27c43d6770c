/*
 * Groups coupon items, products and a buy record; every field is nullable and defaults to null.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class VipMainBean(
        var couponItemList: ArrayList<CouponItemBean>? = null,// 优惠券
        var itemList: ArrayList<ProductBean>? = null,// 商品列表
        var usersBuyRecordVO: UsersBuyRecordVO? = null// 购买记录,没有的话为null
)
