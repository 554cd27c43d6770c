/*
 * Ties each course state to a fixed integer code; none carries -1, outside the 1 to 3 range.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

@Keep
enum class Oral1v1CourseState(val value: Int) {
    unstart(1),
    finish(2),
    cancel(3),

    none(-1)
}
