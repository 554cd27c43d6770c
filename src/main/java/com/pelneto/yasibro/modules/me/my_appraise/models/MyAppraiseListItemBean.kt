/*
 * One appraise list entry: orderCode, pictureUrl, a Float price, itemName, skuName and two integer
 * type fields.
 */
package com.pelneto.yasibro.modules.me.my_appraise.models

import androidx.annotation.Keep

@Keep
data class MyAppraiseListItemBean(
    var orderCode: String? = null,
    var pictureUrl: String? = null,
    var price: Float? = null,
    var itemName: String? = null,
    var skuName: String? = null,
    var topCatalog: Int? = null,
    var customQueryType: Int? = null,
)
