/*
 * Groups CityBean lists under hots, inlands and outlands, and each list defaults to null.
 */
package com.pelneto.yasibro.modules.choose_exam_location.models

import androidx.annotation.Keep

@Keep
data class AllCityBean(
    var hots: ArrayList<CityBean>? = null,
    var inlands: ArrayList<CityBean>? = null,
    var outlands: ArrayList<CityBean>? = null
) {
}
