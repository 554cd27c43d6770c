package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * Filter of a user's practice list, sent as exercisePart: the PracticeValueType codes, and 0
 * for all parts.
 */
@Keep
enum class UserMainPracticeChooseType(val value: Int) {
    all(0),
    listen(1),
    oral(2),
    read(3),
    write(4)
}
