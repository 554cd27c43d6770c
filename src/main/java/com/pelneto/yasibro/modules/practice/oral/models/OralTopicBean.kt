/*
 * Carries one oral practice topic in mutable fields that all default to null, so any field may be
 * absent; it nests a list of OralTopicQuestionBean entries.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class OralTopicBean(
    var completeCount: Int? = null,
    var ifNew: Int? = null,
    var oralNums: String? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: Long? = null,
    var idNameVOList: ArrayList<OralTopicQuestionBean>? = null,
    var oralTopicId: String? = null,
    var oralTopicName: String? = null,
    var part: Int? = null,
    var questionCount: Int? = null,
    var recentExamCount: Int? = null,
    var timeTag: String? = null,
    var displayInfo: String? = null,
)
