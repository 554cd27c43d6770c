/*
 * Holds one user's profile and relation fields as a mutable data class; every field is nullable
 * and defaults to null, so any subset can be set.
 */
package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class UserRelationBean(
    var attentionState: Int? = null,
    var avatar: String? = null,
    var fanNumberStr: String? = null,   //粉丝数
    var ifApprove: Boolean? = null,
    var ifLoginUser: Boolean? = null,   //是否是登录用户
    var ifMember: Boolean? = null,      //是否为会员 true是
    var sex: String? = null,
    var userGrade: Int? = null,
    var userId: String? = null,
    var userLuckyValue: Int? = null,
    var userRoleType: Int? = null,
    var userRoleTypeStr: String? = null,
    var username: String? = null
)
