/*
 * Holds one order's item, price, payment and delivery details as mutable nullable fields, each
 * defaulting to null, so an instance can start empty and be filled field by field. As a data
 * class, it compares by value.
 */
package com.pelneto.yasibro.modules.me.my_order.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming these fields, and Serializable lets
 * instances be passed whole.
 */
@Keep
data class OrderBean(
    var itemCatalog: Int? = null,
    var createDate: String? = null,
    var deliveryFlag: Boolean? = null,
    var discountedPrice: Float? = null,
    var firstBuyBreakUpService: Boolean? = null,
    var ifSvip: Boolean? = null,
    var img: String? = null,
    var itemName: String? = null,
    var itemPrice: Float? = null,
    var orderCode: String? = null,
    var orderPayStatus: Int? = null,
    var originalPrice: Float? = null,
    var payTime: String? = null,
    var price: Float? = null,
    var serviceValidPeriod: Int? = null,
    var skuDescStr: String? = null,
    var itemCode: String? = null,
    var number: Int? = null,
    var orderTotalPrice: Float? = null,
    var attr: String? = null,
    var ifComment: Boolean? = null,

    var effectiveDate: String? = null,
) : Serializable
