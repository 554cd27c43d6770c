/*
 * Holds two nullable counts, both null until assigned.
 */
package com.pelneto.yasibro.modules.practice.common.models

import androidx.annotation.Keep

@Keep
data class PracticeErrorQuestionCountBean(var allNums:Int?=null,var collectNums:Int?=null)
