/*
 * Describes one city and its exam places as ExamSchoolBean items, and every property is mutable
 * with a default of null or false.
 */
package com.pelneto.yasibro.modules.choose_exam_location.models

import androidx.annotation.Keep

@Keep
data class CityBean(
    var cityId: Int? = null,
    var cityName: String? = null,
    var cityType: Int? = null,
    var createDate: String? = null,
    var examProduct: Int? = null,
    var ifHot: Int? = null,
    var places: ArrayList<ExamSchoolBean>? = null,
    var status: Int? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null,
    var isChoose: Boolean = false,
    var sortLetters: String? = null,
    var showLetter: Boolean = false,
    var showSchool: Boolean = false,
)
