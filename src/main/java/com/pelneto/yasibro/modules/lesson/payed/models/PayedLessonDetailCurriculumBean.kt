/*
 * Holds one entry of the detail's courses list: its items, done text, sort value, tag and attend
 * flag, all nullable.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class PayedLessonDetailCurriculumBean(
    var courseItems: ArrayList<PayedLessonDetailCurriculumItemBean>?=null,
    var doneStr: String?=null,
    var sort: Int?=null,
    var tagName: String?=null,
    var willAttendClass: Boolean?=null,
):Serializable
