/*
 * Describes one recommended product item, including its code, count, unit, price and catalog;
 * every field is nullable and defaults to null.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

@Keep
data class LessonRecommendProductBean(
    var content: String? = null,
    var imageUrl: String? = null,
    var itemCatalog: Int? = null,
    var itemCode: String? = null,
    var itemCount: Int? = null,
    var itemName: String? = null,
    var itemUnit: Int? = null,
    var price: Float? = null,
    var catalog: Int? = null
)
