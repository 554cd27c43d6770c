/*
 * Holds a user's AI practice statistics; all three counts default to null.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class AiUserStatisticsBean(
    var avgScore: Int? = null,
    var scoreCount: Int? = null,
    var userAiRightCount: Int? = null
)
