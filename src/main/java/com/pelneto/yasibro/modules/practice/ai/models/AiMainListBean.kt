/*
 * Mutable list-entry record whose every field defaults to null, so it can be built with no
 * arguments.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class AiMainListBean(
    var h5Url: String? = null,
    var numDesc: String? = null,
    var redirectType: Int? = null,
    var seriesId: Long? = null,
    var seriesName: String? = null,
    var subjectType: Int? = null,
    var tagName: String? = null
)
