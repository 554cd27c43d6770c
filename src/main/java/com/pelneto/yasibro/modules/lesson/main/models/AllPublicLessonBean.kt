/*
 * Groups one date string with its lessons; both fields start null.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AllPublicLessonBean(
        var date: String? = null,
        var lessons: ArrayList<LessonInfoBean>? = null
)
