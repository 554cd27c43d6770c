/*
 * Mutable record linking a user's id, name, avatar and member flag to a lesson, type codes and a
 * date.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

@Keep
data class LiveOperateBean(
    var avatar: String? = null,
    var createDate: String? = null,
    var ifMember: Boolean? = null,
    var lessonId: Int? = null,
    var lessonType: Int? = null,
    var type: Int? = null,
    var userId: String? = null,
    var userName: String? = null
)
