package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep

/**
 * @description 搜索结果返回DTO
 **/

@Keep
data class SearchExperienceBean(
    var code: String? = null,
    var experienceType : Int? = null,
    var id: Int? = null,
    var partType: Int? = null,
    var picUrl: String? = null,
)
