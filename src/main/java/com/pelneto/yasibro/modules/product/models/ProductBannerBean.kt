/*
 * Banner entry with URL and video URL; isPic defaults to true, others null.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
data class ProductBannerBean(
    var isPic: Boolean? = true,
    var url: String? = null,
    var videoUrl: String? = null,
)
