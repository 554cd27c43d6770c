package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

/**
 * 口语1v1 用户信息
 */
@Keep
data class Oral1v1UserInfoBean(
    var nameEn: String? = null,
    var qqNumber: String? = null,
    var wxNumber: String? = null
)
