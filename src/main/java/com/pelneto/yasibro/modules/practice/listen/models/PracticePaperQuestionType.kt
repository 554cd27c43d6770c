/*
 * Enum of three kinds, each tied to a string value.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

@Keep
enum class PracticePaperQuestionType(val value: String) {
    paper("paper"),
    questionType("questionType"),
    topic("topic");

    companion object {
        /**
         * Exact, case-sensitive match on value; null or unknown strings return null.
         */
        fun fromValue(value: String?) =
            when (value) {
                paper.value -> paper
                questionType.value -> questionType
                topic.value -> topic
                else -> null
            }
    }
}
