/*
 * Enumerates written, computer and all, each carrying a fixed integer value of 0, 1 or 2.
 */
package com.pelneto.yasibro.modules.choose_exam_location.models

import androidx.annotation.Keep

@Keep
enum class ChooseWelneRaExamType(val value: Int) {
    written(0), computer(1), all(2);
}
