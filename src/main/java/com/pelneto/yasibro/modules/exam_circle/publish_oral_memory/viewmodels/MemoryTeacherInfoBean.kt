/*
 * Pairs an optional name with an optional list of text strings.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels

import androidx.annotation.Keep

@Keep
data class MemoryTeacherInfoBean(
    var texts: ArrayList<String>? = null,
    var name: String? = null
)
