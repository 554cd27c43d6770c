/*
 * Four categories, each carrying an integer code from 1 to 4.
 */
package com.pelneto.yasibro.modules.vip_right.vip_lesson.models

import androidx.annotation.Keep

@Keep
enum class BrariRelType(val value: Int) {
    oral(1),
    listen(2),
    read(3),
    write(4)
}
