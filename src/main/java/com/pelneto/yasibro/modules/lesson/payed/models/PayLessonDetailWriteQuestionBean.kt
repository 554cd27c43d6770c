package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 *
 * 作文题目
 *
 *
 *
 */
@Keep
data class PayLessonDetailWriteQuestionBean(
        /**
         * 题目内容，正文
         */
        var content: String? = null,
        /**
         * 图片
         */
        var picUrl: String? = null,
        /**
         * 题目ID
         */
        var id: Int? = null,
        /**
         * 作文类型
         */
        var writingType: Int? = null,

        /**
         * 是否选择
         */
        var customIsChoose: Boolean? = null
) : Serializable
