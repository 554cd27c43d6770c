/*
 * Region node with a code, a name and a list of nested nodes of the same type; only sortLetters
 * and showLetter can change.
 */
package com.pelneto.yasibro.modules.component.choose_area.models

import androidx.annotation.Keep

@Keep
data class PCASBean(
    val code: String? = null,
    val name: String? = null,
    val children: ArrayList<PCASBean>? = null,
    var sortLetters: String? = null,
    var showLetter: Boolean = false
)
