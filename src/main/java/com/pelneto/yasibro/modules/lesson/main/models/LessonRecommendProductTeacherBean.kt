/*
 * Holds an id, name and url, each nullable and defaulting to null.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

@Keep
data class LessonRecommendProductTeacherBean(
    var id: Int? = null,
    var name: String? = null,
    var url: String? = null
)
