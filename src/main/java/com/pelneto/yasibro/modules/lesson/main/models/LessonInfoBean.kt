/*
 * Holds one lesson's fields, all nullable, and converts its ISO-format begin and end time strings
 * into milliseconds.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import utils.DateUtils
import util.time.DateFormatter

@Keep
data class LessonInfoBean(
        var appointment: Boolean? = null,
        var appointmentNum: Int? = null,
        var lessonBeginTime: String? = null,
        var lessonEndTime: String? = null,
        var lessonId: Int? = null,
        var lessonName: String? = null,
        var picUrl: String? = null,
        var playback: Boolean? = null,
        var teacherName: String? = null,
        var teacherAvatar: String? = null,
        var viewers: Int? = null,
        var liveStatus: Int? = null,
        var lesson_status: Int? = null
) : BaseBean(){

    val lessonBeginTimeMillis: Long get() {
        // Recomputed on every read, not cached; a null lessonBeginTime is parsed as an empty
        // string.
        return DateUtils.parseMillis(lessonBeginTime?:"",DateFormatter.ISO_FORMAT)
    }

    val lessonEndTimeMillis: Long get() {
        // Same parsing as the begin time, applied to lessonEndTime.
        return DateUtils.parseMillis(lessonEndTime?:"",DateFormatter.ISO_FORMAT)
    }

    // Begin time moved 15 minutes earlier
    val realLessonBeginTimeMillis: Long get() {
        // Subtracts 900,000 ms after parsing, so a 10:00 begin time gives 09:45.
        return  DateUtils.parseMillis(lessonBeginTime?:"",DateFormatter.ISO_FORMAT)-15 * 60 * 1000
    }


}
