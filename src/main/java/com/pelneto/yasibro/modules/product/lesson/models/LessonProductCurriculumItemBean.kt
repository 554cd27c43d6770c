/*
 * Describes one curriculum entry: its CurriculumBean items, a sort value, a tag name, a doneStr
 * text and an attendance flag.
 */
package com.pelneto.yasibro.modules.product.lesson.models

import androidx.annotation.Keep

@Keep
data class LessonProductCurriculumItemBean(
    var courseItems: ArrayList<CurriculumBean>? = null,
    var doneStr: String? = null,
    var sort: Int? = null,
    var tagName: String? = null,
    var willAttendClass: Boolean? = null
)
