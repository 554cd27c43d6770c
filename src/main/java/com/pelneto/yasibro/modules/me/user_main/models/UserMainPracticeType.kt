package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

/**
 * dataType of a practice record on a user's home page. The codes are the exercise parts of
 * PracticeValueType (listen 1, oral 2, read 3, write 4); the list uses them as view types, so
 * they must stay clear of 100, the view type of the date rows.
 */
@Keep
enum class UserMainPracticeType(val value: Int) {
    listen(1),
    oral(2),
    read(3),
    write(4)
}
