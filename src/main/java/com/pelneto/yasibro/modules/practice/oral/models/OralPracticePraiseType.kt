/*
 * Enum giving zan the integer 0 and cai the integer 1.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
enum class OralPracticePraiseType(val value:Int) {
    zan(0), cai(1)
}
