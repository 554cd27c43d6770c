/*
 * Holds one scored description entry: titles, content, words to watch, a score kept as text and an
 * answered flag.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
data class ScoreDescriptionsBean(
    var attentionWords: String? = null, //注意单词
    var content: String? = null, //内容
    var englishTitle: String? = null, //英文标题
    var ifAnswer: Boolean? = null, //是否回答题目
    var score: String? = null, //评分
    var subTitle: String? = null, //子标题
    var title: String? = null //标题
)
