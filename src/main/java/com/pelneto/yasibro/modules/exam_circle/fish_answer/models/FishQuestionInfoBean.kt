/*
 * Holds one question-info record as nullable fields; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.models

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * All fields default to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class FishQuestionInfoBean(
    var browseNumber: Int? = null,
    var browseUserHeadList: ArrayList<String>? = null,
    var id: Int? = null,
    var imgUrl: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var userIsFocus: Boolean? = null
)
