/*
 * Holds one appraised lesson's begin and end times, its teacher fields and the fields shown on
 * screen.
 */
package com.pelneto.yasibro.modules.me.my_appraise.models

import androidx.annotation.Keep

/**
 * Times are kept as strings, and every field is nullable with a null default.
 */
@Keep
data class MyAppraise1v1InfoBean(
    var beginTime: String? = null,
    var courseLogId: Long? = null,
    var endTime: String? = null,
    var oralType: Int? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var teacherPic: String? = null,
    // What the appraise screen shows of the lesson
    var pic: String? = null,
    var reportDesc: String? = null,
    var title: String? = null,
)
