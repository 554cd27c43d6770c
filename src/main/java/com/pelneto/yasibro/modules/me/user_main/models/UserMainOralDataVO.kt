package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * 用户主页口语录音数据
 * @property collectedCount String? 收藏个数
 * @property ifPrivate Int? 是否私密
 * @property isCollected Boolean? 是否收藏
 * @property isPraised Boolean? 是否点赞
 * @property oralPart Int? 口语部分
 * @property oralPracticeId String? 口语练习id
 * @property oralQuestion String? 问题
 * @property oralUrl String? 口语路径
 * @property pathInfo String? 路径信息
 * @property playtimes Int? 播放次数
 * @property playtimesStr String? 播放次数文本
 * @property praisedCount String? 点赞个数
 * @property seconds Int? 时长
 * @property status Int? 状态
 * @property userId String? 该录音用户
 * @property showStars Int? 是否显示星星
 * @property oralQuestionId Long? 口语问题id
 * @property oralTopicId String? 口语题目id
 * @property oralStatus Int? 口语状态
 */
@Keep
data class UserMainOralDataVO(
    var collectedCount: String? = null,
    var ifPrivate: Int? = null,
    var isCollected: Boolean? = null,
    var isPraised: Boolean? = null,
    var oralPart: Int? = null,
    var oralPracticeId: String? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: Long? = null,
    var oralTopicId: String? = null,
    var oralUrl: String? = null,
    var pathInfo: String? = null,
    var playtimes: Int? = null,
    var playtimesStr: String? = null,
    var praisedCount: String? = null,
    var seconds: Int? = null,
    var status: Int? = null,
    var userId: String? = null,
    var showStars: Int? = null,
    var oralStatus: Int? = null
)
