package com.pelneto.yasibro.modules.practice.write.models

import androidx.annotation.Keep

/**
 * writingPart of a writing question: big is the essay (大作文), small the report (小作文). Same
 * codes as ObreTixType.
 */
@Keep
enum class WriteType(val value: Int) {
    big(0),
    small(1)
}
