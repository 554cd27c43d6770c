/*
 * Holds an optional list of word entries, null by default.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class GarroDexItemExtraInfoBean(
    var Words: ArrayList<GarroDexItemExtraInfoWordBean>? = null
)
