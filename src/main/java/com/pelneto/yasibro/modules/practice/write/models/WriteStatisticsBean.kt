/*
 * Holds practice counts plus a score stored as text; every field is nullable, defaulting to null.
 */
package com.pelneto.yasibro.modules.practice.write.models

import androidx.annotation.Keep

@Keep
data class WriteStatisticsBean(

    var exerciseAllUserCount: Int? = null,
    var score: String? = null,
    var userExerciseCount: Int? = null,
    var allQuestionCount: Int? = null

)
