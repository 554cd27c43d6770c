package com.pelneto.yasibro.modules.vip_right.vip_lesson.models

import androidx.annotation.Keep

/**
 * Read value rather than ordinal; positive is 0, inverted is 1.
 */
@Keep
enum class BrariRelSortType(val value: Int) {
    positive(0),
    inverted(1);

    /** The label BrariRelItemFragment shows next to the sort icon (0 正序, 1 倒序, as BelleDorSortType's note gives them). */
    val text: String get() = if (this == positive) "正序" else "倒序"
}
