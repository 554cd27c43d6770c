package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

/**
 *   desc   : 商品bean
 */
@Keep
data class LessonLiveProductBean(
    var hotNum: Int? = null,
    var imageUrl: String? = null,
    var itemCode: String? = null,
    var itemName: String? = null,
    var price: Float? = null,
    var customIsHot:Boolean? = null
)
