/*
 * Describes one coupon record as a data class of mutable, nullable fields that all default to
 * null, so a record may leave any field unset; it extends BaseBean.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class CouponBean(
    var applyItem: Int? = null,
    var applyItemText: String? = null,
    var batchNumber: Long? = null,
    var couponBeginTime: String? = null,
    var couponCatalog: Int? = null,
    var couponCover: String? = null,
    var couponDesc: String? = null,
    var couponEndTime: String? = null,
    var couponId: Int? = null,
    var couponName: String? = null,
    var couponStock: Int? = null,
    var couponType: Int? = null,
    var couponTypeStr: String? = null,
    var discountMoneyRatio: Float? = null,
    var fullAmountMoney: Float? = null,
    var highestMoney: Int? = null,
    var invalidDate: String? = null,
    var itemCatalog: Int? = null,
    var itemCode: String? = null,
    var numberLimit: Int? = null,
    var shareType: Int? = null,
    var status: Int? = null,
    var total: Int? = null,
    var userCouponId: Int? = null,
    var userGroup: String? = null,
    var validityDays: Int? = null,
    var validityType: Int? = null,

    var customIsChoose: Boolean? = null,//自定义是否选中
    var customCanUse: Boolean? = null,//自定义是否可用
) : BaseBean() {
}
