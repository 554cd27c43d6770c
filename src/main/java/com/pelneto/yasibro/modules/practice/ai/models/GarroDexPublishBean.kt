/*
 * Bundles a score, nested word info, user audio URL and flag, all nullable.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class GarroDexPublishBean(
    var score: Int? = null,
    var extraInfo: GarroDexItemExtraInfoBean? = null,
    var audioUrlUser: String? = null,
    var hasRight: Boolean? = null
)
