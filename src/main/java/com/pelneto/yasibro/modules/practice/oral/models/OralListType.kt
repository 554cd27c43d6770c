/*
 * Maps each list type to a fixed integer: my 0, new 1, best 2.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
enum class OralListType(val value:Int) {
    my(0),
    new(1),
    best(2),
}
