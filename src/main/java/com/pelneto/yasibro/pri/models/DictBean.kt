package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class DictBean(
    var key: String? = null,
    var value: String? = null,
    // Server fields of the "memberCoursePageConfig" entries (MemberCourseViewModel): which header
    // text the entry fills, and that text.
    var isSelect: Int? = null,
    var sysDictName: String? = null
)
