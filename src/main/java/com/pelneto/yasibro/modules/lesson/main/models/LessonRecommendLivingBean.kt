/*
 * Holds one recommended live lesson with its teacher's details; every field is nullable and
 * defaults to null.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class LessonRecommendLivingBean(
    // 课程id
    var lessonId: Int? = null,
    // 课程名称
    var lessonName: String? = null,
    // 直播类型
    var liveType: Int? = null,
    // 状态
    var status: Boolean? = null,
    // 教师头像
    var teacherAvatar: String? = null,
    // 教师I id
    var teacherIId: String? = null,
    // 教师名称
    var teacherName: String? = null
) : BaseBean()
