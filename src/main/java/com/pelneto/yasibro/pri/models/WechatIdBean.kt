/*
 * Pairs a nullable Int id with a nullable Int type.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
data class WechatIdBean(
    var id: Int? = null,
    var type: Int? = null
)
