/*
 * Carries one nullable word, defaulting to null, in a Keep-annotated data class.
 */
package com.pelneto.yasibro.modules.practice.listen.views

import androidx.annotation.Keep

@Keep
data class TranslateWordBean(
    var word: String? = null //单词
) {
}
