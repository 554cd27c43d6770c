/*
 * Groups a curriculum's course entries with two Int fields; every field may be null.
 */
package com.pelneto.yasibro.modules.product.lesson.models

import androidx.annotation.Keep

@Keep
data class LessonProductCurriculumBean(
    var curriculumNum: Int? = null,
    var courses: ArrayList<LessonProductCurriculumItemBean>? = null,
    var tabNum: Int? = null
)
