/*
 * Describes a product in a teacher dynamic: content, image URL, catalog, code, count, name, unit
 * and a Float price, all nullable.
 */
package com.pelneto.yasibro.modules.me.user_main.teacher_main.models

import androidx.annotation.Keep

@Keep
data class TeacherMainDynamicProductBean(
    var content: String? = null,
    var imageUrl: String? = null,
    var itemCatalog: Int? = null,
    var itemCode: String? = null,
    var itemCount: Int? = null,
    var itemName: String? = null,
    var itemUnit: Int? = null,
    var price: Float? = null
)
