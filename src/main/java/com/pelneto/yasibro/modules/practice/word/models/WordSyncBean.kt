/*
 * Word change record whose operation codes match WordOperation values; appSource and type default
 * to 0.
 */
package com.pelneto.yasibro.modules.practice.word.models

import androidx.annotation.Keep

@Keep
data class WordSyncBean(
    var appSource: Int = 0,
    var operation: Int? = null, //记录操作：0-删除，1-添加
    var status: Int? = null,
    var type: Int = 0,
    var word: String? = null
)
