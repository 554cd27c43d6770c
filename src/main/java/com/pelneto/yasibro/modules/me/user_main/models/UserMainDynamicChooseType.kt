package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * Filter of a user's dynamic list, in the order of its menu: all, own posts (synoLor), answers
 * (finshAnswer), wishes, exam memories.
 */
@Keep
enum class UserMainDynamicChooseType(val value: Int) {
    all(0),
    synoLor(1),
    finshAnswer(2),
    wish(3),
    memory(4)
}
