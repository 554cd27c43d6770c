/*
 * Holds one oral question: its part, its text and a Long id, each nullable.
 */
package com.pelneto.yasibro.modules.vip_right.oral_answer.models

import androidx.annotation.Keep

@Keep
data class DraleTiaVipTopicQuestionBean (
    var oralPart: Int? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: Long? = null
  )
