/*
 * Pairs a material URL with its withdraw password, both nullable.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

@Keep
data class MaterialBean(
    var materialUrl:String?=null,
    var withdrawPassword:String?=null
)
