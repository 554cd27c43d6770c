/*
 * Holds a practice summary: the exam date, the remaining days, finished and total question counts
 * with a finished rate, and target grades per skill plus an average.
 */
package com.pelneto.yasibro.modules.practice.common.models

import androidx.annotation.Keep

@Keep
data class PracticeCommonInfoBean(
    var examDate: String? = null,
    var finishedQuestions: Int? = null,
    var finishedRate: Float? = null,
    var remainDays: Int? = null,
    var targetAverageGrade: Float? = null,
    var targetListenGrade: Float? = null,
    var targetOralGrade: Float? = null,
    var targetReadGrade: Float? = null,
    var targetWriteGrade: Float? = null,
    var totalQuestions: Int? = null
) {
}
