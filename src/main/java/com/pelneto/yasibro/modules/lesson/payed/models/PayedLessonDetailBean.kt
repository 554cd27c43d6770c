/*
 * Holds a paid course's detail: its dates, name, cover, contact, group, rights expiry, material
 * flags, id and curriculum list. Every field is nullable and defaults to null, so any may be
 * absent.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable means nested list elements must be serializable too, and
 * PayedLessonDetailCurriculumBean is.
 */
@Keep
data class PayedLessonDetailBean(
    var chargeCourseBeginDate: String?=null,
    var chargeCourseEndDate: String?=null,
    var chargeCourseName: String?=null,
    var classAdviserWechat: String?=null,
    var coverUrl: String?=null,
    var courses: ArrayList<PayedLessonDetailCurriculumBean>?=null,
    var groupNumber: String?=null,
    var rightsExpiredDate: String?=null,
    var rightsIsExpired: Boolean?=null,
    var configMaterial: Boolean?=null,
    var receivedMaterial: Boolean?=null,
    var customChargeCourseId: Long?=null,
):Serializable
