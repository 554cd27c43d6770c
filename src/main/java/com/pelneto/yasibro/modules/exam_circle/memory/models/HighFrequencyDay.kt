/*
 * Lists time windows, each with an integer code, and getDay returns the display label for a
 * window.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep

@Keep
enum class HighFrequencyDay(var value: Int) {

    day7(value = 1),
    day30(value = 2),
    day60(value = 3),
    day120(value = 4),
    season(value = -1);

    fun getDay() : String {
        // season, with code -1, is the only constant that reaches the else branch, so it gets an
        // empty string.
        return when(this) {
            day7 -> "最近7天"
            day30 -> "最近30天"
            day60 -> "最近60天"
            day120 -> "最近120天"
            else -> ""
        }
    }

}
