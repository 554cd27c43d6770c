/*
 * Holds the PayedLessonDetailCurriculumItemBean items for one chargeCourseId on a date stored as a
 * string.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class PayedLessonPlanLessonBean(
    var chargeCourseId: Long? = null,
    var date: String? = null,
    var courseItems: ArrayList<PayedLessonDetailCurriculumItemBean>? = null,
)
