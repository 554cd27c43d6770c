/*
 * Holds one writing task of a paid course as a flat set of fields. Every field is nullable and
 * defaults to null, so any subset can be left unset.
 */
package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Keep
data class PayLessonDetailWriteBean(
        /**
         * 退回原因
         */
        var backReason: String? = null,
        /**
         * 付费课程id
         */
        var chargeCourseId: Long? = null,
        /**
         * 批改id
         */
        var correctingId: Long? = null,
        /**
         * 状态
         */
        var status: Int? = null,
        /**
         * 任务描述
         */
        var taskDesc: String? = null,
        /**
         * 任务ID
         */
        var taskId: Long? = null,
        /**
         * 任务名
         */
        var taskTitle: String? = null,

        /**
         * 是否已过期
         */
        var customIsExpired: Boolean? = null
)
