/*
 * Holds a teacher's name and avatar, both null unless set.
 */
package com.pelneto.yasibro.modules.product.lesson.models

import androidx.annotation.Keep

@Keep
data class LessonProductTeacherBean(
    var name: String? = null,
    var avatar: String? = null
)
