package com.pelneto.yasibro.modules.me.my_note.models

import androidx.annotation.Keep

/**
 * 笔记
 */
@Keep
data class MyNoteBean(
    /***笔记图片地址*/
    var images: String? = null,

    /***笔记内容*/
    var noteContent: String? = null,

    var noteContentId: String? = null,

    var noteModule: Int? = null,

    /***笔记id*/
    var notebookId: Int? = null,

    var part: Int? = null,

    /***题目*/
    var question: String? = null,

    var topCatalog: String? = null,

    var topMsg: String? = null,

    var topic: String? = null,
)
