/*
 * Pairs each constant with an Int code; ordinal differs, e.g. oral is 0 versus 2.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
enum class AiMainType(val value: Int) {
    oral(2),
    listen(1),
    read(3),
    write(4),
    none(-1)
}
