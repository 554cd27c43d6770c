/*
 * Enumerates the two experience types, each paired with a fixed integer code.
 */
package com.pelneto.yasibro.modules.practice.dradezo.models

import androidx.annotation.Keep

@Keep
enum class DradeZoProType(val value:Int) {
    listen(1),
    read(2)
}
