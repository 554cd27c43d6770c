/*
 * Describes one message-center entry as a mutable data class; every field has a default, so it can
 * be created empty and filled in later.
 */
package com.pelneto.yasibro.modules.me.message_center.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

@Keep
data class MessageCenterBean(
    var attentionStatus: Int? = null,
    var commentType: Int? = null,
    var content: String? = null,
    var createDate: String? = null,
    var event: String? = null,
    var id: Int? = null,
    var subjectId: String? = null,
    var type: Int? = null,
    var typeId: String? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var customIsEarly: Boolean = false,
)
