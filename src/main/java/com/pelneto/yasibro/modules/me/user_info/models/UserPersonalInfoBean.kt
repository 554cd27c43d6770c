/*
 * Holds one user's personal profile as a mutable record in which every field is nullable and
 * defaults to null, so an instance can start empty and be filled in part. Several coded Int values
 * sit beside a matching String field, such as sex with sexStr.
 */
package com.pelneto.yasibro.modules.me.user_info.models

import androidx.annotation.Keep

@Keep
data class UserPersonalInfoBean(
    var avatar: String? = null,
    var avatarHQ: String? = null,
    var averageGrade: Float? = null,
    var avgScore: Float? = null,
    var birthday: String? = null,
    var destinationCountryStr: String? = null,
    var education: Int? = null,
    var educationStr: String? = null,
    var examDate: String? = null,
    var welneRaStr: String? = null,
    var grade: Int? = null,
    var gradeStr: String? = null,
    var job: Int? = null,
    var jobStr: String? = null,
    var majorType: Int? = null,
    var majorTypeStr: String? = null,
    var nearMajor: String? = null,
    var nearSchool: String? = null,
    var outDate: String? = null,
    var regionId: String? = null,
    var regionName: String? = null,
    var schoolName: String? = null,
    var sex: Int? = null,
    var sexStr: String? = null,
    var stage: Int? = null,
    var stageStr: String? = null,
    var studyAbroadStatus: Int? = null,
    var studyAbroadStatusStr: String? = null,
    var targetAverageGrade: Float? = null,
    var userId: String? = null,
    var userName: String? = null,
    var weakness: String? = null
)
