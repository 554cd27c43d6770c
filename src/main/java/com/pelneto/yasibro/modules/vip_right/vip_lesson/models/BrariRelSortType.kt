package com.pelneto.yasibro.modules.vip_right.vip_lesson.models

import androidx.annotation.Keep

/**
 * Read value rather than ordinal; positive is 0, inverted is 1.
 */
@Keep
enum class BrariRelSortType(val value: Int) {
    positive(0),
    inverted(1)
}
