/*
 * Plain data holder with eight nullable fields that default to null and two Boolean flags that
 * default to false.
 */
package com.pelneto.yasibro.modules.vip_right.vip_lesson.models

import androidx.annotation.Keep

@Keep
data class BrariRelBean(
    var duration:String? = null,
    var id:Int? = null,
    var ifPay:Int? = null,
    var tag:String? = null,
    var title:String? = null,
    var type:Int? = null,
    var videoDuration:Int? = null,
    var viewCount:Int? = null,
    var customIsChoose: Boolean? = false,
    var customIsVideoPlaying: Boolean? = false
)
