package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * 听力数据
 * @property pathInfo String? 路径信息
 * @property status Int? 状态
 * @property subjectId String? 听力主题Id
 * @property title String? 标题
 * @property type String? 听力分类
 * @property subjectIdForLog String? 日志用的主题Id
 */
@Keep
data class UserMainListeningDataVO(
    var pathInfo: String? = null,
    var status: Int? = null,
    var subjectId: String? = null,
    var title: String? = null,
    var type: String? = null,
    var subjectIdForLog: String? = null
)
