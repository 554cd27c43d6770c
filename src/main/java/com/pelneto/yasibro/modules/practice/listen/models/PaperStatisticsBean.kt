package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

/**
 * 答题统计信息
 *  correctRate["正确率"], finishedQuestions["已完成题目数"],
 *  todayPracticeNums["今日已练习次数"], totalQuestions["总题目数"]
 */
@Keep
data class PaperStatisticsBean(
    var correctRate: String? = null,
    var finishedQuestions: Int? = null,
    var todayPracticeNums: Int? = null,
    var totalQuestions: Int? = null
)
