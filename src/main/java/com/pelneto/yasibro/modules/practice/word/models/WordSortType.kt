/*
 * Two sort orders for words: by letter or by time.
 */
package com.pelneto.yasibro.modules.practice.word.models

import androidx.annotation.Keep

@Keep
enum class WordSortType{
    letter ,
    time ,
}
