/*
 * Carries one listening item's audio URL, length in seconds, timed transcript entries and topic
 * data, all as mutable properties.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Nullable properties default to null, while subjectId defaults to 0 and customQuestionSubType to
 * -1, so those two are never null.
 */
@Keep
data class ListenDetailBean(
    var audioUrl: String? = null,//听力音频
    var seconds: Int? = null,//听力音频时间s
    var details: ArrayList<ListenDetailItemBean>? = null,//听力文本内容
    var listenContent: String? = null,//听力主题
    var showDetailTitle: String? = null,//听力小主题
    var subjectId: Long = 0L,//话题id
    var type: PracticePaperQuestionType? = null,//练习类别
    var subjectIdForLog: String = "",
    var customQuestionSubType: Int = -1,
) : BaseBean()
