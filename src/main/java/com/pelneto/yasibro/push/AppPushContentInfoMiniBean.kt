package com.pelneto.yasibro.push

import androidx.annotation.Keep

/**
 * 推送内容精简信息
 */
@Keep
data class AppPushContentInfoMiniBean(
    var infoId:Int?=null,
    var redirectPara: String?=null,
    var redirectType: Int?=null,
    var browserType: Int?=null,
    var status:Int?=null
)
