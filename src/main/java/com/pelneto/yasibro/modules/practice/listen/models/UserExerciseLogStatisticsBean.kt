/*
 * Nullable aggregate totals of corrects, exercises and questions, extending BaseBean and kept by
 * @Keep.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class UserExerciseLogStatisticsBean(
    var totalCorrect: Int? = null,
    var totalExercise: Int? = null,
    var totalQuestion: Int? = null
) : BaseBean()
