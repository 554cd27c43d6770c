/*
 * Carries one lesson record as a data class; every field is nullable and defaults to null.
 */
package com.pelneto.yasibro.modules.product.study_card.models

import androidx.annotation.Keep

@Keep
data class StudyCardOptionalLessonBean (
    var chargeCourseId: Int? = null,
    var coverUrl: String? = null,
    var chargeCourseName: String? = null,
    var teacherName: String? = null,
    var chargeCourseBeginDate: String? = null,
    var chargeCourseEndDate: String? = null,
    var canChoice: Int? = null,
    var customItemId: String? = null
  )
