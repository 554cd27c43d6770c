/*
 * Mutable data class for one date choice: optional display text, three boolean flags and two
 * formatted date strings.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels

import androidx.annotation.Keep

@Keep
data class ChooseExamDateBean(
    var text: String? = "",
    var isFixText: Boolean = false,
    var isExamDay: Boolean = false,
    var isDayInMonth: Boolean = false,
    var formatStringYMD: String = "",
    var format2String: String = "",
)
