/*
 * Holds three WeChat profile strings, each nullable and null by default.
 */
package com.pelneto.yasibro.modules.login.models

import androidx.annotation.Keep

@Keep
data class WeChatUserInfoBean(
    var headimgurl:String? = null,
    var nickname:String? = null,
    var unionid:String? = null,
)
