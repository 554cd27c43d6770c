/*
 * Carries a card type next to optional product or teacher info, a hot count and a date, all null
 * by default.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

@Keep
data class LessonLiveCard(
    var cardType: Int? = null,
    var hotNum: Int? = null,
    var itemInfoCard: ItemInfoCard? = null,
    var teacherInfoCard: TeacherInfoCard? = null,
    var date: String? = null
)
