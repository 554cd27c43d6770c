/*
 * Holds one AI question list entry; every field is nullable and defaults to null when absent.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class AiQuestionListBean (
    var aiOralId: Long? = null,
    var aiTitle: String? = null,
    var finishedNums: Int? = null,
    var nums: Int? = null,
    var seriesId: Long? = null
)
