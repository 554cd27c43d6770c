/*
 * Holds one word record with its task, subtask, user and date fields plus a nested WordsInfoBean;
 * every property is a nullable var defaulting to null, so any subset can be set.
 */
package com.pelneto.yasibro.modules.practice.word.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class WordBean(
    var appSource: Int? = null,
    var bankId: String? = null,
    var createDate: String? = null,
    var status: Int? = null,
    var subTasksId: Int? = null,
    var subTasksName: String? = null,
    var taskId: Int? = null,
    var taskName: String? = null,
    var taskType: Int? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var word: String? = null,
    var wordId: Long? = null,
    var wordsInfoVO: WordsInfoBean? = null,
    var customIsSortType: Boolean? = null,
    var customSortString: String? = null,
    var customIsChoose: Boolean? = null,
    var customIsCanChoose: Boolean? = null
)
