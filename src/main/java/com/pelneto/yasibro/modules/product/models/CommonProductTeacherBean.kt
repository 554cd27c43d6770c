package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

// 通用的-- 老师，员工 Bean
@Keep
data class CommonProductTeacherBean(
    var distributorId: Int? = null,
    var distributorName: String? = null,
    var layerCover: String? = null,
    var picUrl: String? = null,
    var signal: String? = null,
    var teacherCover: String? = null,
    var teacherDesc: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var teacherWx: String? = null
)
