/*
 * Describes one catalog item by its code, picture URL, right count, and teacher id and name, plus
 * a custom chosen flag.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class OralItemRightBean(
    var catalog: Int? = null,
    var catalogStr: String? = null,
    var itemCode: String? = null,
    var picUrl: String? = null,
    var rightNum: Int? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var customIsChoose: Boolean? = null
)
