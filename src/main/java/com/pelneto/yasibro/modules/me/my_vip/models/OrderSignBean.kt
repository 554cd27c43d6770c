/*
 * Holds signed order parameters, all nullable strings, timestamp included; the package field needs
 * backticks because package is a Kotlin keyword.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class OrderSignBean(
    var sign: String? = null,
    var appid: String? = null,
    var noncestr: String? = null,
    var `package`: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var timestamp: String? = null,
)
