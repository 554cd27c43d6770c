/*
 * Holds one word lookup result as mutable, nullable properties that all default to null, so an
 * instance can be built with any subset of them set.
 */
package com.pelneto.yasibro.modules.practice.word.models

import androidx.annotation.Keep

/**
 * Marks the class so code shrinking at build time keeps it and its members instead of removing or
 * renaming them.
 */
@Keep
data class WordsInfoBean(
    var explains: ArrayList<String>?=null,
    var translation: String?=null,
    var ukPhonetic: String?=null,
    var ukPronunciation: String?=null,
    var usPhonetic: String?=null,
    var usPronunciation: String?=null,
    var word:String?=null,
    var status:Int?=null,
    var userWordsFlag:Boolean?=null
)
