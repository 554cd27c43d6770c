/*
 * Bundles one course, one information detail, one product and one user-info object with a date
 * string and an Int type, all optional.
 */
package com.pelneto.yasibro.modules.lesson.attention.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

@Keep
data class GarsaNoBean(
    var appLessonVO: GarsaNoCourseBean? = null,
    var informationDetailVO: InformationDetailVO? = null,
    var showDate: String? = null,
    var teacherContent: GarsaNoProductBean? = null,
    var type: Int? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null)
