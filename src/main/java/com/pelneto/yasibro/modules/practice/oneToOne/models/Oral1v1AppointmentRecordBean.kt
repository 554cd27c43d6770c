/*
 * One course record holding its times as strings, course identifiers, teacher details, status
 * codes and flags; every field is nullable and defaults to null.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Oral1v1AppointmentRecordBean(
    var beginTime: String? = null,
    var courseCode: String? = null,
    var courseLogId: Long? = null,
    var endTime: String? = null,
    var ifPastCourseTime: Boolean? = null,
    var status: Int? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var teacherPic: String? = null,
    var hasCourseware: Boolean? = null,
    var oralType: Int? = null,
): Serializable
