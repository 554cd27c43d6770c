/*
 * Holds two nullable integer fields that default to null; @Keep exempts the class from shrinking.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

@Keep
data class SBrariRelLeftTimeBean(
    var trialMinute: Int? = null,
    var secondTime: Int? = null,
)
