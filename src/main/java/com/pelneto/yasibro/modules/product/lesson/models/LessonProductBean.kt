/*
 * Describes one lesson product: its name, code, course type, dates, price, image and the teachers
 * who give it.
 */
package com.pelneto.yasibro.modules.product.lesson.models

import androidx.annotation.Keep

/**
 * Every property is nullable and defaults to null, so an empty instance can be created and filled
 * in later.
 */
@Keep
data class LessonProductBean(
    var itemName: String? = null,
    var itemCode: String? = null,
    var courseType: String? = null,
    var courseBeginDate: String? = null,
    var courseEndDate: String? = null,
    var price: Float? = null,
    var teachers: ArrayList<LessonProductTeacherBean>? = null,
    var image: String? = null,
    var skuName: String? = null,
    var tag: String? = null,
    var includeCourseType: Any? = null,
    var catalog: Int? = null
)
