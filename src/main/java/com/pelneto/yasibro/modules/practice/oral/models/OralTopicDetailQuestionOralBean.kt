/*
 * Describes one audio item: a URL, an Int seconds value and a numeric type with a text label.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralTopicDetailQuestionOralBean(
    var oralUrl: String? = null,
    var seconds: Int? = null,
    var type: Int? = null,
    var typeStr: String? = null
)
