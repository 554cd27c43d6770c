package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

/**
 * 老师课程相关实体
 */
@Keep
data class Oral1v1TeacherCourseBean(
    var courses: ArrayList<Oral1v1TeacherCourseItemBean>? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var teacherPic: String? = null,
    var oralType: Int? = null
)
