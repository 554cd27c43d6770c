/*
 * Describes one practice question record with its correct answer, the user's own answer and
 * exercise, question and subject identifiers. The custom-prefixed fields add a PracticeValueType,
 * collect and time flags and a time string.
 */
package com.pelneto.yasibro.modules.practice.common.models

import androidx.annotation.Keep

@Keep
data class PracticeErrorQuestionBean(
    var correctAnswer: String? = null,
    var createDate: String? = null,
    var exerciseId: Long? = null,
    var id: Long? = null,
    var ifCollected: Int? = null,
    var myAnswer: String? = null,
    var questionId: String? = null,
    var questionIndex: Int? = null,
    var subjectId: String? = null,
    var subjectTitle: String? = null,
    var lockFlag: Int? = null,
    var customType: PracticeValueType? = null,
    var customIsCollectType: Boolean? = null,
    var customIsTimeType: Boolean? = null,
    var customTimeString: String? = null
) {
}
