/*
 * Maps word status to integer codes: control is 0, unControl is 1.
 */
package com.pelneto.yasibro.modules.practice.word.models

import androidx.annotation.Keep

@Keep
enum class WordStatus(val value : Int) {
    control(0) ,
    unControl(1) ,
}
