/*
 * Holds one teacher entry from the server as nullable fields, plus customIsChoose, which is
 * non-null and starts as true.
 */
package com.pelneto.yasibro.modules.lesson.attention.models

import androidx.annotation.Keep

@Keep
data class GarsaNoRecommendTeacherBean(
    var ifApprove: Boolean? = null,
    var picUrl: String? = null,
    var resumeList: ArrayList<String>? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,

    var customIsChoose: Boolean = true
)
