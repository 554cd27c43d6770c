/*
 * Holds a public lesson's details and turns its ISO-format begin and end strings into epoch
 * milliseconds through DateUtils.toMillis.
 */
package com.pelneto.yasibro.modules.lesson.attention.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import util.time.DateFormatter
import utils.DateUtils

@Keep
data class PublicLessonDetailBean(
    var appointment: Boolean? = null,
    var attentionState: Int? = null,
    var commentCountStr: String? = null,
    var currentDate: String? = null,
    var lessonBeginTime: String? = null,
    var lessonEndTime: String? = null,
    var lessonId: Int? = null,
    var lessonIntroduction: String? = null,
    var lessonName: String? = null,
    var lessonStatus: Int? = null,
    var lessonTag: String? = null,
    var likeStr: String? = null,
    var picUrl: String? = null,
    var praiseFlag: Boolean? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var videoUrl: String? = null
) {

    /**
     * Parsed again on every read, so edits to lessonBeginTime show up at once;
     * realLessonBeginTimeMillis below subtracts 900,000 ms (15*60*1000), so a 10:00 begin gives
     * 09:45.
     */
    val lessonBeginTimeMillis: Long
        get() = DateUtils.toMillis(lessonBeginTime ?: "", DateFormatter.ISO_FORMAT)

    // Lesson begin time moved 15 minutes earlier
    val realLessonBeginTimeMillis: Long
        get() = DateUtils.toMillis(lessonBeginTime ?: "", DateFormatter.ISO_FORMAT) - 15 * 60 * 1000

    /**
     * Uses the same ISO pattern as the begin getters, so the two ends can be compared directly.
     */
    val lessonEndTimeMillis: Long
        get() = DateUtils.toMillis(lessonEndTime ?: "", DateFormatter.ISO_FORMAT)
}
