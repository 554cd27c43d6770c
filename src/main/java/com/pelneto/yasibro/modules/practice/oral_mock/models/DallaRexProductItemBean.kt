/*
 * Mutable record for one product option, holding price and originalPrice as nullable Float values.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

/**
 * Each property defaults to null, which gives the class a no-argument constructor.
 */
@Keep
data class DallaRexProductItemBean(
    var itemId: String? = null,
    var itemCount: Int? = null,
    var skuName: String? = null,
    var price: Float? = null,
    var originalPrice: Float? = null,
    var showOriginalPrice: Int? = null,
    var isShowOriginalPrice: Boolean? = null,
    var ifRecommend: Boolean? = null,
    var skuDesc: String? = null,
)
