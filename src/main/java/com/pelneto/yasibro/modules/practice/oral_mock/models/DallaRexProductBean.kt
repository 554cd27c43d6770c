/*
 * Mutable product record whose nullable itemList holds its DallaRexProductItemBean options, and
 * default values allow a no-argument instance.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexProductBean(
    var imageUrl: String? = null,
    var itemCatalog: Int? = null,
    var itemDesc: String? = null,
    var itemName: String? = null,
    var itemCode: String? = null,
    var payType: String? = null,
    var picture: String? = null,
    var itemList: ArrayList<DallaRexProductItemBean>? = null,
    var leftTime: Int? = null,
    var isSelected: Boolean? = false,
)
