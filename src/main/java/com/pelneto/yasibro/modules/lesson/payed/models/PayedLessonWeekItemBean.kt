/*
 * Describes one day entry as nullable date and week strings, an integer count, and chosen and
 * today flags.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

@Keep
data class PayedLessonWeekItemBean(
    var date: String? = null,
    var week: String? = null,
    var realWeek: String? = null,
    var day: String? = null,
    var count: Int? = null,
    var isChoose: Boolean? = null,
    var isToday: Boolean? = null
)
