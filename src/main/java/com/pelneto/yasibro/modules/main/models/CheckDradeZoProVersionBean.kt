/*
 * Pairs two nullable integers, type and day, each defaulting to null.
 */
package com.pelneto.yasibro.modules.main.models

import androidx.annotation.Keep

@Keep
data class CheckDradeZoProVersionBean(
    var type:Int?=null,
    var day:Int?=null
)
