/*
 * Nullable data holder for one topic entry, kept by @Keep through code shrinking.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

@Keep
data class PaperTopicListBean(
    var ifNeedVip: Boolean? = null,
    var name: String? = null,
    var sort: Int? = null,
    var topicId: Int? = null,
    var type: Int? = null
)
