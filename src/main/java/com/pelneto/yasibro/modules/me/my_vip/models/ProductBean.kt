/*
 * Holds one item's fields as mutable nullable properties that all default to null, so an instance
 * can be built from partial data. The last two flags are set by the app itself, not by the other
 * item fields.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class ProductBean(
    var deliveryFlag: Boolean?=null,
    var discountDesc: String?=null,
    var ifRecommendItem: Boolean?=null,
    var iosLink: String?=null,
    var itemCode: String?=null,
    var itemCount: Int?=null,
    var itemDesc: String?=null,
    var itemId: String?=null,
    var itemName: String?=null,
    var originalPrice: Float?=null,
    var picture: String?=null,
    var price: Float?=null,
    var skuName: String?=null,
    var sort: Int?=null,
    var tag: String?=null,
    /*自定义属性，代表是否被选中*/
    var customIsChoose: Boolean? = null,
    /*自定义属性，代表能否使用*/
    var customCanUse: Boolean? = null,
)
