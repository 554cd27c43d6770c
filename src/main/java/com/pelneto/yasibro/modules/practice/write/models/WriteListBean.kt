/*
 * Holds one writing practice item as a mutable record. Every field is nullable and defaults to
 * null, so an instance can be built from any subset of values.
 */
package com.pelneto.yasibro.modules.practice.write.models

import androidx.annotation.Keep

@Keep
data class WriteListBean(
    var answerCharge: Int? = null,
    var difficulty: Int? = null,
    var examType: Int? = null,
    var hasVideo: Boolean? = null,
    var id: Int? = null,
    var imageUrl: ArrayList<String>? = null,
    var read: Boolean? = null,
    var `title`: String? = null,
    var topicId: String? = null,
    var topicName: String? = null,
    var video: String? = null,
    var writingId: String? = null,
    var writingOutline: String? = null,
    var writingPart: Int? = null,
    var writingQuestion: String? = null,
    var writingTitle: String? = null,

    var lastStudyDate:String?=null,
    var createDate:String?=null
)
