package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * dataType of an item in a user's dynamic list. The list uses the codes as view types, so they
 * must stay clear of 0 (unknown item) and 100 (date row).
 */
@Keep
enum class UserMainDynamicType(val value: Int) {
    velviVia(1),
    paperMemory(2),
    computerMemory(3),
    synoLor(4),
    finshAnswer(5),
    wish(6)
}
