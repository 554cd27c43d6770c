/*
 * Summarizes one message-center list row: the last content and date, a message count and an
 * integer type, each nullable.
 */
package com.pelneto.yasibro.modules.me.message_center.models

import androidx.annotation.Keep

@Keep
data class MessageCenterListBean(
    var lastContent: String? = null,
    var lastDate: String? = null,
    var messageNums: Int? = null,
    var messageType: Int? = null,
)
