/*
 * Wraps a single nullable answer string, which defaults to null.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralQuestionAnswerBean(
    var answer: String? = null,
)
