/*
 * Holds one user coupon's data in mutable, nullable fields that all default to null, so an
 * instance can start empty and be filled field by field; customStateType attaches a CouponState to
 * it.
 */
package com.pelneto.yasibro.modules.me.my_coupon.models

import androidx.annotation.Keep

@Keep
data class MyCouponBean(
    var applyItem: Int? = null,
    var applyItemText: String? = null,
    var batchNumber: Long? = null,//编号
    var couponCatalog: Int? = null,
    var couponCover: String? = null,//优惠券封面
    var couponId: String? = null,//优惠券id
    var couponName: String? = null,//优惠券名称
    var couponType: Int? = null,
    var couponTypeStr: String? = null,
    var discountMoneyRatio: Float? = null,//折扣金额/折扣
    var effectiveDate: String? = null,
    var fullAmountMoney: Float? = null,
    var highestMoney: Float? = null,//最高优惠金额
    var invalidDate: String? = null,
    var itemCatalog: Int? = null,
    var userCouponId: Long? = null,//用户优惠券id




    var validityDays: Int? = null,
    var ifActivityCoupon: Boolean? = null,

    //自定義类型
    var customStateType: CouponState? = null,
)
