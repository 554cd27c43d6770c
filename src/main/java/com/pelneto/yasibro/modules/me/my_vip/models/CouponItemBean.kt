/*
 * Holds one item's pricing, display and routing fields, each a nullable var defaulting to null, so
 * callers must null-check every value; price is an Int while originalPrice is a Float.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class CouponItemBean(
    /**
     * 是否免邮
     */
    var deliveryFlag: Boolean? = null,

    var discountDesc: String? = null,

    /**
     *  是否推荐商品
     */
    var ifRecommendItem: Boolean? = null,

    /**
     *  跳转路由
     */
    var iosLink: String? = null,

    /**
     * 商品编码
     */
    var itemCode: String? = null,

    /**
     *  商品数量
     */
    var itemCount: Int? = null,

    var itemDesc: String? = null,

    /**
     * 商品ID
     */
    var itemId: String? = null,
    var itemName: String? = null,

    /**
     * 原价
     */
    var originalPrice: Float? = null,

    /**
     * 商品图片地址
     */
    var picture: String? = null,

    /**
     *  现价
     */
    var price: Int? = null,


    /**
     * 商品规格名称
     */
    var skuName: String? = null,

    /**
     * 排序号
     */
    var sort: Int? = null,

    /**
     *  优惠标签
     */
    var tag: String? = null
)
