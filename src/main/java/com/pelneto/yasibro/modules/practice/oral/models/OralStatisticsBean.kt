/*
 * Holds four nullable practice statistics, each null by default, with @Keep guarding the class
 * against shrinking.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralStatisticsBean(
    var finishedQuestions: Int? = null,
    var mkAvgScore: Float? = null,
    var todayPracticeNums: Int? = null,
    var totalQuestions: Int? = null
)
