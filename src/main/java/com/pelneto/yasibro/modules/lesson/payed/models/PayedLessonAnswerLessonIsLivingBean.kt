/*
 * Pairs a courseDetailId with a nullable ifLiving flag; both default to null.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

@Keep
data class PayedLessonAnswerLessonIsLivingBean(
    var courseDetailId: Long? = null,
    var ifLiving: Boolean? = null,
)
