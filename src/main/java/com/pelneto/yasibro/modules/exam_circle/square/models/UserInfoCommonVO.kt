/*
 * Carries a user's public profile: id, name, avatar, approval and member flags, grade, lucky
 * value, and role type as a number and a string.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Implements java.io.Serializable, and each property type is itself serializable.
 */
@Keep
data class UserInfoCommonVO(
    var avatar: String? = null,
    var ifApprove: Boolean? = null,
    var ifMember: Boolean? = null,
    var userGrade: Int? = null,
    var userId: String? = null,
    var userLuckyValue: Int? = null,
    var userRoleType: Int? = null,
    var userRoleTypeStr: String? = null,
    var username: String? = null,
) : Serializable
