/*
 * Nullable record of one exercise attempt, extending BaseBean; replyMap holds a Boolean per String
 * key, alongside time spent, question count and correct-answer count.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import android.util.ArrayMap
import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class UserExerciseLogBean(
    var replyMap: ArrayMap<String, Boolean>? = null,
    var exerciseId: String? = null,
    var subjectId: String? = null,
    var timeSpend: Int? = null,
    var timeSpendStr: String? = null,
    var questionNumber: Int? = null,
    var correctAnwserNumber: Int? = null,
    var userId: String? = null,
    var createDate: String? = null,
) : BaseBean()
