package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 基础产品列表返回数据实体
 */
@Keep
data class CommonProductItemBean(

    var attrValueList: String? = null,

    var discountDesc: String? = null,

    var ifRecommend: Int? = null,

    var imageUrl: String? = null,

    var iosLink: String? = null,

    var isDiscount: Boolean? = null,

    var itemDesc: String? = null,

    var itemDetails: String? = null,

    var itemId: String? = null,

    var itemName: String? = null,

    var originalPrice: Float? = null,

    var payType: String? = null,

    var picture: String? = null,

    var price: Float? = null,

    var sellingPoint: String? = null,

    var showOriginalPrice: Int? = null,

    var skuDesc: String? = null,

    var skuFullName: String? = null,

    var skuName: String? = null,

    var skuType: Int? = null,

    var sort: Int? = null,

    //---------------------------------------
    // 以下是 扩展添加属性
    //---------------------------------------

    /**
     * 标识是否是选中状态
     */
    var customIsChoose: Boolean = false,

    var tag: String? = null,

    /**
     * 标识所选数量 默认为 1
     */
    var customCount: Int = 1,

    var customItemCode: String? = null,

    var customOrderInfo: String? = null,

    var customItemCatalog: Int? = null,

    var customParentProductName: String? = null,

    var customIfLimit: Boolean? = null,

    var customSalespersonId: Int? = null

) : Serializable
