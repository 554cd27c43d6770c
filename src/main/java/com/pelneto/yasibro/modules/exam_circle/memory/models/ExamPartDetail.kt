/*
 * Holds the details of one exam part in a data class whose fields are all nullable and default to
 * null, so any field may be absent.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep

@Keep
data class ExamPartDetail(
    var code : String? = null,
    var content : String? = null,
    var experienceId : Int? = null,
    var hasHitFlag : Boolean? = null,
    var partType : String? = null,
    var picUrl : String? = null,
    var taskPicUrl : String? = null,
    var writingQuestion : String? = null,
    var dradeZoProQuestionCode : String? = null,
)
