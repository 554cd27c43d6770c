/*
 * Describes one oral-video list entry. Every field is nullable with a default, so it can be built
 * with no arguments. @Keep stops code shrinking from removing or renaming the class.
 */
package com.pelneto.yasibro.modules.vip_right.oral_video.models

import androidx.annotation.Keep

@Keep
data class BelleDorBean(
    var id: Int? = null,
    var ifPay: Int? = null, //是否支付
    var oralQuestionId: Long? = null, //口语题目id
    var oralTopicId: Long? = null, //口语话题id
    var oralTopicName: String? = null, //口语话题名
    var tag: String? = null, //标签
    var videoDuration: Int? = null, //视频时长
    var viewCount: Int? = null, //收看数
    var customIsChoose: Boolean? = false, //用户是否选中
    var customLastSee: Boolean? = false, //用户上次查看的视频
)
