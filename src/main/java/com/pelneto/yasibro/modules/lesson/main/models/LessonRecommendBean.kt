/*
 * Mutable holder for optional nested objects (product, information detail, advert) plus tag, name,
 * type and source values, every one defaulting to null.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import com.pelneto.yasibro.pri.models.AdvertBean

@Keep
data class LessonRecommendBean(
    var classItem: LessonRecommendProductBean? = null,
    var informationDetailVO: InformationDetailVO? = null,
    var lessonTag: String? = null,
    var teacherName: String? = null,
    var type: Int? = null,
    var customAdvertLesson: AdvertBean? = null,
    var customEnterFrom: String? = null
)
