/*
 * Holds optional targets wechatUrl, url and page plus an integer browserType code.
 */
package com.pelneto.yasibro.modules.me.user_grade2.models

import androidx.annotation.Keep

@Keep
data class LevelReceiveRewardDataBean(
    var wechatUrl: String? = null,
    var url: String? = null,
    var page: String? = null,
    var browserType: Int? = null
)
