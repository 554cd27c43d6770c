/*
 * Repeats MessageCenterChannel's names and codes exactly: 1 through 6, plus none as -1.
 */
package com.pelneto.yasibro.modules.me.message_center.models

import androidx.annotation.Keep

@Keep
enum class MessageCenterListType(val value :Int) {
    system(1),
    lesson(2),
    service(3),
    fans(4),
    comment(5),
    zan(6),
    none(-1)
}
