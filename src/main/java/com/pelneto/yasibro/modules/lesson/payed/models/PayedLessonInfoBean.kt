/*
 * Holds one paid lesson's fields, all nullable and mutable with null defaults, so an instance can
 * be built empty and filled later.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

@Keep
data class PayedLessonInfoBean(
    var ccStatus: Int? = null,
    var courseDetailId: Int? = null,
    var courseId: Int? = null,
    var kyStatus: Int? = null,
    var lessonName: String? = null,
    var playType: Int? = null,
    var playbackType: Int? = null,
    var tag: String? = null,
    var teacherAvatar: String? = null,
    var teacherName: String? = null,
    var time: String? = null,
    var endTime: String? = null,
    var type: Int? = null,
    var playbackContent: String? = null,
)
