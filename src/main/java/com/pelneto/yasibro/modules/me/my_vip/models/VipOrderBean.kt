/*
 * Holds one VIP order record as a plain data class. Every property is a nullable var that defaults
 * to null, so an instance can be built with no arguments and filled in only for the values that
 * are present.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which matters
 * when fields are set by name through reflection; sign is typed Any, so it accepts any value.
 */
@Keep
data class VipOrderBean(
    var associatedOrder: String? = null,
    var attr: String? = null,
    var attrKeyList: String? = null,
    var attrValueList: String? = null,
    var bussinessAccount: Int? = null,
    var createDate: String? = null,
    var distributeRights: Int? = null,
    var firstBuyBreakUpService: Boolean? = null,
    var firstBuyMicroCourse: Boolean? = null,
    var imgUrl: String? = null,
    var itemCatalog: Int? = null,
    var itemCode: String? = null,
    var itemId: String? = null,
    var itemName: String? = null,
    var number: Int? = null,
    var orderCode: String? = null,
    var orderFrom: Int? = null,
    var orderId: Int? = null,
    var orderStatus: Int? = null,
    var originalPrice: Float? = null,
    var payTime: String? = null,
    var payType: Int? = null,
    var price: Float? = null,
    var productCatalog: Int? = null,
    var randomDiscount: Int? = null,
    var refundCode: String? = null,
    var sign: Any? = null,
    var skuDesc: String? = null,
    var surplusSeconds: Int? = null,
    var thirdPayCode: String? = null,
    var updateDate: String? = null,
    var updateName: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userRegisterTime: String? = null
)
