/*
 * One day entry: Long start and end times, date and week text, and a nullable isCheck flag.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

@Keep
data class Oral1v1AppointmentDayBean(
    var startTime: Long? = null,
    var endTime: Long? = null,
    var date: String? = null,
    var week: String? = null,
    var isCheck: Boolean? = null
)
