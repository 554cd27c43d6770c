/*
 * Enum of two paper kinds with Int values 1 and 2.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

@Keep
enum class PracticePaperType(val value: Int) {
    listen(1),
    read(2)
}
