/*
 * Serializable argument set naming a note by id and question, plus its optional module and source.
 */
package com.pelneto.yasibro.modules.practice.note.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PracticeNoteParameter(
    var id: String? = null,
    var question: String? = null,
    var module: PracticeNoteModule? = null,
    /** 来源 */
    var from: String? = null
) : Serializable
