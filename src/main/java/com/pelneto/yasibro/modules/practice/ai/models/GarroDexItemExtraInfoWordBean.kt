/*
 * One word's record: word and reference text, begin and end times, two Double scores and untyped
 * phone entries, each nullable.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class GarroDexItemExtraInfoWordBean(
    var MatchTag: Int? = null,
    var MemBeginTime: Int? = null,
    var MemEndTime: Int? = null,
    var PhoneInfos: List<Any>? = null,
    var PronAccuracy: Double? = null,
    var PronFluency: Double? = null,
    var ReferenceWord: String? = null,
    var Word: String? = null
)
