package com.pelneto.yasibro.modules.practice.listen.views

import androidx.annotation.Keep

// 答题数目统计
@Keep
data class CalcQuestionNumsBean(
    //做完的题目数
    var doneCount: Int?,
    //总共的题目数
    var allCount: Int?
) {
}
