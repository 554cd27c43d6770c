package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

/**
 * Values don't match declaration order: dallaRex is 1 though declared first, elriNo 0.
 */
@Keep
enum class AlleRaType (val value: Int) {
    dallaRex(1),
    elriNo(0)
}
