/*
 * Nullable holder pairing a wxNum string with a url string.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

@Keep
data class Oral1v1AddWechatBean(
    var wxNum : String? = null,
    var url : String? = null
)
