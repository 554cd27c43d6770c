/*
 * Carries a live lesson's teacher and lesson details; every field is nullable and defaults to
 * null, so any of them may be absent.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class LessonLiveTeacherInfoBean(

    // 是否已关注老师
    var follow: Boolean? = null,
    // 图片url
    var imageUrl: String? = null,
    // 福气值
    var luckyValue: Int? = null,
    // 电话
    var phone: String? = null,
    // 老师id
    var teacherId: Int? = null,
    // 老师姓名
    var teacherName: String? = null,
    // 老师真实微信号
    var teacherRealWx: String? = null,
    // 是否有商品
    var haveItems: Boolean? = null,
    // 课程名称
    var lessonName: String? = null,
    // 图片url
    var picUrl: String? = null,
    // 老师真实微信对应的url
    var teacherRealWxUrl: String? = null

)
