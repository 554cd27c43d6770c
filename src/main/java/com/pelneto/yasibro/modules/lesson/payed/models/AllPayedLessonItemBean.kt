package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

/**
 * Describe: 所有课程唯一item的实体
 */

@Keep
data class AllPayedLessonItemBean(
    var chargeCourseId: Long? = null,
    var imageUrl: String? = null,
    var name: String? = null,
    var tips: String? = null,
    var type: Int? = null,
    var itemId: String? = null,
    var teacherNames: String? = null,
    var usedSection: Int? = null,
    var totalSection: Int? = null
)
