/*
 * Pairs a date string with its lesson count, both nullable.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

@Keep
data class PayedLessonCountWithDateBean(
    var date:String?=null,
    var quantity:Int?=null//课程数量
)
