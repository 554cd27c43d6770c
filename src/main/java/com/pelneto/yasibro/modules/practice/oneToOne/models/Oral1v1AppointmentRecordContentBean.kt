/*
 * Groups records under a year and date; list defaults to null rather than an empty list, so
 * callers must null-check it.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

@Keep
data class Oral1v1AppointmentRecordContentBean(
    var year : String? = null,
    var date : String? = null,
    var list : ArrayList<Oral1v1AppointmentRecordBean>? = null
)
