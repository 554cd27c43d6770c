package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

/**
 * 词变成空 - 每个词部分内容
 */
@Keep
data class WordSplitBean(
    var text: String? = null,    //单词内容
    var isWord: Boolean? = null, //是否是单词
    var isShow: Boolean? = null, //是否显示单词
    var chooseError: Boolean? = null, //是否选择为错误的
) {}
