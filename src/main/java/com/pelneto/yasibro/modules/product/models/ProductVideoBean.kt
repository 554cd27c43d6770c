/*
 * Holds one product video entry; every field is nullable, defaulting to null.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
data class ProductVideoBean(
    var id: Int? = null,
    var title: String? = null,
    var videoId: Int? = null,
    var videoUrl: String? = null,
)
