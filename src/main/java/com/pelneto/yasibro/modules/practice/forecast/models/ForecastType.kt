/*
 * Gives each forecast kind an integer value that differs from its ordinal; none takes -1.
 */
package com.pelneto.yasibro.modules.practice.forecast.models

import androidx.annotation.Keep

@Keep
enum class ForecastType(
    val value: Int,
) {
    oral(2),
    listen(1),
    read(3),
    write(4),

    none(-1),
}
