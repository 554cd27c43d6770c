package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

/**
 * 老师课程子项
 */
@Keep
data class Oral1v1TeacherCourseItemBean(
    var beginTime: String? = null,
    var courseId: Long? = null,
    var endTime: String? = null,
    var status: Int? = null,//课程状态
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var oralType: Int? = null
)
