/*
 * Carries one teacher practice record as twelve nullable properties, each defaulting to null, so
 * callers can set only the ones they have.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
data class OralTeacherPracticeBean(
    var recordId: String? = null,
    var avatar: String? = null,
    var buttonText: String? = null,
    var oralUrl: String? = null,
    var salespersonId: Int? = null,
    var teacherDesc: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var wechat: String? = null,
    var wechatCodeUrl: String? = null,
    var seconds: Int? = null,
    var listText: String? = null
)
