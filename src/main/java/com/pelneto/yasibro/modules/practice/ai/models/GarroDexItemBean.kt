/*
 * Nullable data holder for one entry: text, reference and user audio URLs and best score, plus
 * custom fields for chosen state, index and play hint.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
data class GarroDexItemBean(
    var garroDexId: Int? = null,
    var aiOralId: Long? = null,
    var audioUrl: String? = null,
    var audioUrlUser: String? = null,
    var bestScore: Int? = null,
    var extraInfo: GarroDexItemExtraInfoBean? = null,
    var text: String? = null,
    var type: Int? = null,
    //自定义
    var customIsChoose: Boolean? = null,
    var customIndex: String? = null,
    var customIsShowPlayHint: Boolean? = null

)
