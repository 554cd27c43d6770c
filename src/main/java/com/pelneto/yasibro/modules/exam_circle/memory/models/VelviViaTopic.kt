/*
 * Holds one topic entry for VelviViaBean's lists, with every string defaulting to null.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep

@Keep
data class VelviViaTopic(
    var oralCount: String? = null,
    var topId: String? = null,
    var topName: String? = null
)
