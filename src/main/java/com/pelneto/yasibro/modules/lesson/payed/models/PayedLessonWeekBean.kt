/*
 * Groups a week's list of day entries with a month label and first and last day strings.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PayedLessonWeekBean(
    var yearAndMonth: String? = null,
    var firstDay: String? = null,
    var lastDay: String? = null,
    var days: ArrayList<PayedLessonWeekItemBean>? = null
)
