/*
 * Holds one lesson's fields as nullable, mutable properties that stay null unless set, and derives
 * millisecond values from the lesson's begin and end time strings. The three getters parse on
 * every read through DateUtils.toMillis with the ISO pattern, so they follow later changes to
 * those fields. A null time string is passed to the parser as an empty string.
 */
package com.pelneto.yasibro.modules.lesson.attention.models

import androidx.annotation.Keep
import utils.DateUtils
import util.time.DateFormatter

@Keep
data class GarsaNoCourseBean(
    var appointment: Boolean? = null,
    var assistantToken: String? = null,
    var atrr: String? = null,
    var colorChangeTime: String? = null,
    var createDate: String? = null,
    var currentDate: String? = null,
    var currentOnline: Boolean? = null,
    var demain: String? = null,
    var duration: String? = null,
    var durationTime: Int? = null,
    var enablePromotion: Int? = null,
    var goodsPromotionUrl: String? = null,
    var isShowTeacher: Boolean? = null,
    var jumpType: Int? = null,
    var jumpUrl: String? = null,
    var lessonAdvanceTime: Int? = null,
    var lessonBeginTime: String? = null,
    var lessonDelayTime: Int? = null,
    var lessonDesc: String? = null,
    var lessonEndTime: String? = null,
    var lessonId: Int? = null,
    var lessonIntroduction: String? = null,
    var lessonName: String? = null,
    var lessonStatus: Int? = null,
    var lessonStatus2: Int? = null,
    var lessonTag: String? = null,
    var lessonTime: String? = null,
    var lessonType: Int? = null,
    var lessonUrl: String? = null,
    var notityContent: String? = null,
    var notityTitle: String? = null,
    var picUrl: String? = null,
    var promotionType: Int? = null,
    var roomNumber: String? = null,
    var scheduled: Int? = null,
    var shortTitle: String? = null,
    var stortStartTime: String? = null,
    var studentToken: String? = null,
    var teacherId: Int? = null,
    var updateDate: String? = null,
    var videoUrl: String? = null,
    var wxType: Int? = null
) {
    // Parses lessonBeginTime as it stands, with no offset.
    val lessonBeginTimeMillis
        get() = DateUtils.toMillis(
            lessonBeginTime ?: "",
            DateFormatter.ISO_FORMAT
        )
    val lessonEndTimeMillis
        get() = DateUtils.toMillis(
            lessonEndTime ?: "",
            DateFormatter.ISO_FORMAT
        )
    // Moves the parsed begin time back a fixed 15 × 60 × 1000 = 900,000 ms, so a 10:00 start gives
    // the value for 9:45. lessonAdvanceTime plays no part here.
    val realLessonBeginTimeMillis
        get() = DateUtils.toMillis(
            lessonBeginTime ?: "",
            DateFormatter.ISO_FORMAT
        ) - 15 * 60 * 1000
}
