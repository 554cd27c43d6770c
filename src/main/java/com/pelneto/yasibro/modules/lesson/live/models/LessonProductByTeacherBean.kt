/*
 * Describes one product linked to a teacher; all fields are nullable and default to null.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

@Keep
data class LessonProductByTeacherBean(

    var imageUrl: String? = null,
    var itemCode: String? = null,
    var itemName: String? = null,
    var minPrice: Float? = null,
    var customEnterFrom: String? = null

)
