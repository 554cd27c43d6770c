/*
 * Mutable data class for one exam date record; every property is nullable and defaults to null.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels

import androidx.annotation.Keep

@Keep
data class ExamDateBean(
    var appExamTimeUuid: Int? = null,
    var createDate: String? = null,
    var examDate: String? = null,
    var examProduct: Int? = null,
    var examTime: String? = null,
    var examType: Int? = null,
    var status: Int? = null,
    var timeId: String? = null,
    var timeIntervar: Int? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null
)
