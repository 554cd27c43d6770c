/*
 * Holds one order's status record. Every property is a nullable var that defaults to null, so an
 * instance can be built with any subset of fields set.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class OrderStatusBean(
    var courseId: Int? = null,
    var createDate: String? = null,
    var groupNumber: String? = null,
    var ifDepositItem: Boolean? = null,
    var imgUrl: String? = null,
    var isFirst: Boolean? = null,
    var itemCatalog: Int? = null,
    var itemId: String? = null,
    var itemName: String? = null,
    var itemCode: String? = null,
    var orderCode: String? = null,
    var orderStatus: Int? = null,
    var payTime: String? = null,
    var payType: Int? = null,
    var price: Float? = null,
    var remark: String? = null,
    var skuDesc: String? = null,
    var thirdPayCode: String? = null,
    var type: Int? = null,
    var updateDate: String? = null,
    var wechat: String? = null,
    var wechatCodeUrl: String? = null
)
