/*
 * Holds one entry of that list: question, answer, image, status, ids, and teacher and user
 * details.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor. The date
 * fields stay unparsed strings, and status is a bare Int.
 */
@Keep
data class ObreTixAskRecordItemBean(
    var answer: String? = null,
    var correctingId: Int? = null,
    var createDate: String? = null,
    var imgUrl: String? = null,
    var question: String? = null,
    var status: Int? = null,
    var teacherAnswerDate: String? = null,
    var teacherAvatar: String? = null,
    var teacherName: String? = null,
    var userAvatar: String? = null,
    var userName: String? = null,
    var writingAnswerRecordId: Int? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null
)
