/*
 * Wraps a nullable list of per-date lesson groups, each an AllPublicLessonBean.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AllPublicLessonContentBean(
        var dailyItems: ArrayList<AllPublicLessonBean>? = null
)
