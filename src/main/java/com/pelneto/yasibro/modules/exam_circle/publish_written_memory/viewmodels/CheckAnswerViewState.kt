/*
 * Declares five named enum states, marked @Keep, with no fields or behavior.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels

import androidx.annotation.Keep

@Keep
enum class CheckAnswerViewState {
    normal,
    preDataDradezo,
    noDataDradeZo,
    matchData,
    hasData;
}
