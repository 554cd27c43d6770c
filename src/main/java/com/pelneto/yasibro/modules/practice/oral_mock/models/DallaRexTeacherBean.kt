/*
 * A mutable teacher record. Every field is nullable and defaults to null, so an empty instance is
 * valid.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class DallaRexTeacherBean (
    var catalog: Int? = null,
    var layerCover: String? = null,
    var permission: String? = null,
    var picUrl: String? = null,
    var quota: Int? = null,
    var reserved: Int? = null,
    var teacherCover: String? = null,
    var teacherDesc: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var teacherRealName: String? = null,
)
