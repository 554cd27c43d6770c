/*
 * Carries one frequently asked oral question with its topic, part, counts and time tag, in a data
 * class whose fields are all nullable and default to null.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep

@Keep
data class HighFrequencyBean(
    var completeCount: Int? = null,
    var ifNew: Int? = null,
    var oralNums: String? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: Long? = null,
    var oralTopicId: String? = null,
    var oralTopicName: String? = null,
    var part: Int? = null,
    var questionCount: Int? = null,
    var recentExamCount: Int? = null,
    var timeTag: String? = null
)
