/*
 * Mutable holder for one oral practice record's details, such as ids, audio URL, user info, part
 * and star counts; every field is nullable and defaults to null, so any of them may be absent.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralPracticeRecordDetailBean(
    var oralPracticeId: String? = null,
    var oralQuestionId: String? = null,
    var oralTopicId: String? = null,
    var oralUrl: String? = null,
    var playtimes: Int? = null,
    var showStars: Int? = null,
    var userAvatar: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var part: Int? = null,
    var reduceStars: Int? = null,
)
