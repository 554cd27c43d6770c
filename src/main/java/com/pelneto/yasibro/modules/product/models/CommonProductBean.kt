/*
 * Holds one product's display and pricing data as a data class whose mutable fields all default to
 * null, so any subset can be set; nested lists carry item and teacher beans.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names stay as
 * written. Generated equals and hashCode include customIsChoose, so two otherwise equal beans
 * differ once one is chosen.
 */
@Keep
data class CommonProductBean(
    var auditionUrl: String? = null,
    var auditionVideoDuration: Int? = null,
    var auditionVideoUrl: String? = null,
    var catalogType: Int? = null,
    var courseId: String? = null,
    var imageUrl: String? = null,
    var imageUrls: ArrayList<String>? = null,
    var itemCatalog: Int? = null,
    var itemCode: String? = null,
    var itemList: ArrayList<CommonProductItemBean>? = null,
    var itemName: String? = null,
    var jumpUrl: String? = null,
    var orderInfo: String? = null,
    var originalPrice: Float? = null,
    var payType: String? = null,
    var price: Float? = null,
    var sellingPoint: String? = null,
    var showOriginalPrice: Int? = null,
    var skuDesc: String? = null,
    var teacherMiniVOList: ArrayList<CommonProductTeacherBean>? = null,
    var type: Int? = null,
    var itemDetails: String? = null,
    var ifLimit: Boolean? = null,
    var itemTypeName: String? = null,
    var priceIntervalDesc: String? = null,
    var customIsChoose: Boolean = false
)
