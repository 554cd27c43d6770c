/*
 * Maps the oral and writing note sections to fixed integer codes.
 */
package com.pelneto.yasibro.modules.practice.note.models

import androidx.annotation.Keep

@Keep
enum class PracticeNoteModule(val value: Int) {/** 口语部分*/
    oral(0),
    /** 写作部分*/
    write(1)
}
