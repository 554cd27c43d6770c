/*
 * Defines a mutable data class of nullable properties, each defaulting to null, with value-based
 * equals, hashCode, toString and copy.
 */
package com.pelneto.yasibro.modules.me.main.models

import androidx.annotation.Keep

@Keep
data class UserHomePageInfoBean(
    var attentionNumberStr: String? = null,
    var attentionState: Int? = null,
    var avatar: String? = null,
    var background: String? = null,
    var dynamicsNumberStr: String? = null,
    var fanNumberStr: String? = null,
    var ifApprove: Boolean? = null,
    var ifHasPartner: Boolean? = null,
    var ifLoginUser: Boolean? = null,
    var ifMember: Boolean? = null,
    var practiceNumberStr: String? = null,
    var sex: String? = null,
    var userGrade: Int? = null,
    var userId: String? = null,
    var userLuckyValue: Int? = null,
    var userType: Int? = null,
    var userTypeStr: String? = null,
    var username: String? = null,
    var vipExpireDate: String? = null,
    var medalNumber: String? = null,
    var teacherDesc: String? = null,
    var teacherWxNum: String? = null,
    var teacherWxPicUrl: String? = null,
    var vipType: Int? = null,
    var memberStatusText: String? = null,
    var isTeacher: Boolean? = null,
)
