/*
 * Holds the user-grade response. Every field is nullable and defaults to null, so a missing key
 * stays null, and @Keep preserves the class under code shrinking.
 */
package com.pelneto.yasibro.modules.me.user_grade.models

import androidx.annotation.Keep

@Keep
data class UserGradeInfoBean(
    var avatar: String? = null,
    var level: Int? = null,
    var levelAvatar: String? = null,
    var loginDays: Int? = null,
    var upgrade: Boolean? = null,
    var userId: String? = null,
    var userLuckyValue: Int? = null,
    var userTaskVO: ArrayList<UserGradeTaskBean>? = null,
    var username: String? = null
)
