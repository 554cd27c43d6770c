/*
 * Wraps a nullable list of LessonInfoBean entries, null by default.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class RecentPublicLessonListBean(
    var classes: ArrayList<LessonInfoBean>? = null
)
