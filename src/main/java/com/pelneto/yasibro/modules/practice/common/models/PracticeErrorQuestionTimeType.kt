/*
 * Pairs each time range with an integer code from 0 to 3.
 */
package com.pelneto.yasibro.modules.practice.common.models

import androidx.annotation.Keep

@Keep
enum class PracticeErrorQuestionTimeType(val value:Int){
    all(0),
    today(1),
    week(2),
    month(3)
}
