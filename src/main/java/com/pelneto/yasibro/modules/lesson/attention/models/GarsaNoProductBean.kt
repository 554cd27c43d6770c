/*
 * Describes an item by text, image URL, code, name, count, unit, catalog and Float price, each
 * null by default.
 */
package com.pelneto.yasibro.modules.lesson.attention.models

import androidx.annotation.Keep

@Keep
data class GarsaNoProductBean(
    var content: String? = null,
    var imageUrl: String? = null,
    var itemCatalog: Int? = null,
    var itemCode: String? = null,
    var itemCount: Int? = null,
    var itemName: String? = null,
    var itemUnit: Int? = null,
    var price: Float? = null,
)
