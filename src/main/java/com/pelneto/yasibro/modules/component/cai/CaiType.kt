/*
 * Gives each type an Int value; none is -1 and is CaiBean's default.
 */
package com.pelneto.yasibro.modules.component.cai

import androidx.annotation.Keep

@Keep
enum class CaiType(val value: Int) {
    oralPractice(0),
    none(-1)
}
