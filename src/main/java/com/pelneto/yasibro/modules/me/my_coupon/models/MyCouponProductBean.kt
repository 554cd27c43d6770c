/*
 * Describes a product as a mutable data class whose properties are all nullable and default to
 * null, so any subset of fields may be set.
 */
package com.pelneto.yasibro.modules.me.my_coupon.models

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed during code shrinking.
 */
@Keep
data class MyCouponProductBean(
    var auditionVideoDuration: Int? = null,
    var auditionVideoUrl: String? = null,
    var catalogType: Int? = null,  // 分类
    var courseId: String? = null,
    var imageUrl: String? = null,
    var imageUrls: List<String>? = null,
    var itemCatalog: Int? = null,  // 分类
    var itemCode: String? = null,
    var itemName: String? = null,
    var jumpUrl: String? = null,  // 跳转地址
    var orderInfo: String? = null,
    var originalPrice: Float? = null,
    var payType: String? = null,
    var price: Float? = null,
    var sellingPoint: String? = null,
    var showOriginalPrice: Int? = null,
    var skuDesc: String? = null,
    var type: Int? = null,
)
