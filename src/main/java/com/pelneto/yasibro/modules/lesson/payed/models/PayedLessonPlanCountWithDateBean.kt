/*
 * Groups PayedLessonCountWithDateBean entries under one userPlanId and a startDate–endDate range.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Every field is nullable and defaults to null.
 */
@Keep
data class PayedLessonPlanCountWithDateBean(
    var userPlanId: Int? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var list: ArrayList<PayedLessonCountWithDateBean>? = null,
)
