/*
 * Carries lesson state fields, all nullable and null by default, so a no-argument constructor is
 * also generated.
 */
package com.pelneto.yasibro.modules.lesson.attention.models

import androidx.annotation.Keep

@Keep
data class CurrentLessonLivingBean(
    var lessonName: String? = null,
    var lessonId: Int? = null,
    var status: Boolean? = null,
    var remainSecond: Int? = null,
    var nextLesson: Boolean? = null,
    var nextLessonRemainSecond: Int? = null,
    var type: Int? = null)
