package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels

import androidx.annotation.Keep

/**
 * Exam kind of a memory or an exam date. value is the server's examType code: 0 paper, 1
 * computer (a memory whose examType is 0 is a paper exam), 2 both, as in ChooseWelneRaExamType.
 * common is the plain calendar, not limited to exam days; it is never sent to the server.
 */
@Keep
enum class ExamType(val value: Int) {
    pager(0),
    computer(1),
    all(2),
    common(-1)
}
