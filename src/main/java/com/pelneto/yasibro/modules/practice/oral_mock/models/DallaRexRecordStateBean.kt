/*
 * Holds a review result as a data class with id, remark, score and status fields that are
 * nullable, mutable and default to null.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexRecordStateBean(
    var elriNoId: Int? = null,
    var remark: String? = null,
    var score: Float? = null,
    var status: Int? = null
)
