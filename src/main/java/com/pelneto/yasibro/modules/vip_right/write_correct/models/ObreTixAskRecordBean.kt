/*
 * Groups the remaining answer count and time, a flag, user info and a list of item records into
 * one holder whose fields are all nullable.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

@Keep
data class ObreTixAskRecordBean(
    var answerRemainNumber: Int? = null,
    var answerRemainTime: Int? = null,
    var ifNotOverAnswer: Boolean? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var writingAnswerRecordList: ArrayList<ObreTixAskRecordItemBean>? = null
)
