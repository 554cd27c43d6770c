/*
 * Maps word operations to integer codes: delete is 0, add is 1.
 */
package com.pelneto.yasibro.modules.practice.word.models

import androidx.annotation.Keep

@Keep
enum class WordOperation(val value : Int) {
    delete(0) ,
    add(1) ,
}
