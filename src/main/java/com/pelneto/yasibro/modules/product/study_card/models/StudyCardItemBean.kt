package com.pelneto.yasibro.modules.product.study_card.models

import androidx.annotation.Keep

/**
 * 已购套餐项目类
 */
@Keep
data class StudyCardItemBean(
    var itemId: String? = null,
    var itemName: String? = null,
    var num: Int? = null
)
