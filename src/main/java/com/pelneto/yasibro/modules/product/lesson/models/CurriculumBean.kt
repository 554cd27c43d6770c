/*
 * Holds one lesson record of a course, with every property nullable and null by default, so fields
 * absent from the source data stay null.
 */
package com.pelneto.yasibro.modules.product.lesson.models

import androidx.annotation.Keep

@Keep
data class CurriculumBean(
    var allowTrial: Int? = null,
    var chargeCourseId: Int? = null,
    var chargeCourseName: String? = null,
    var courseBeginTime: String? = null,
    var courseDetailId: Int? = null,
    var courseEndTime: String? = null,
    var courseHours: Int? = null,
    var courseId: Int? = null,
    var courseType: Int? = null,
    var isWatch: Boolean? = null,
    var lessonStatus: Int? = null,
    var playType: Int? = null,
    var playbackContent: String? = null,
    var playbackType: Int? = null,
    var sectionName: String? = null,
    var sort: Int? = null,
    var teacherAvatar: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null
)
