/*
 * Holds one exam place record with its city, exam product and type, status and audit fields; every
 * property is nullable and defaults to null, so any may be missing.
 */
package com.pelneto.yasibro.modules.choose_exam_location.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class ExamSchoolBean(
    var cityId: Int? = null,
    var cityName: String? = null,
    var createDate: String? = null,
    var examProduct: Int? = null,
    var examType: Int? = null,
    var placeId: Int? = null,
    var placeName: String? = null,
    var status: Int? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null
) : BaseBean()
