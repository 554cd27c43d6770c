/*
 * Holds one advice record whose fields are all optional: titles, content, attention words, a score
 * kept as text, and an answered flag.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class AdviceVOBean(
    var attentionWords: String? = null,
    var content: String? = null,
    var englishTitle: String? = null,
    var ifAnswer: Boolean? = null,
    var score: String? = null,
    var subTitle: String? = null,
    var title: String? = null
)
