/*
 * Pairs each constant with an integer code: 1 to 4, or -1 for none.
 */
package com.pelneto.yasibro.modules.practice.common.models

import androidx.annotation.Keep

@Keep
enum class PracticeValueType(val value:Int){
    listen(1),
    oral(2),
    read(3),
    write(4),
    none(-1)
}
