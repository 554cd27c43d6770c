/*
 * Pairs a question's Long id with its text, both nullable and null by default.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralTopicQuestionBean(
    var oralQuestionId: Long? = null,
    var oralQuestion: String? = null
)
