/*
 * Holds one teacher dynamic entry: information detail, question comment, product content, user
 * info, display date and an Int type, plus custom time and lesson fields.
 */
package com.pelneto.yasibro.modules.me.user_main.teacher_main.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean

@Keep
data class TeacherMainDynamicBean(
    var informationDetailVO: InformationDetailVO? = null,
    var showDate: String? = null,
    var appQuestionCommentVO: TeacherMainDynamicSynoLorBean? = null,
    var teacherContent: TeacherMainDynamicProductBean? = null,
    var type: Int? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    // 自定义参数
    var customIsTimeType: Boolean? = null,
    var customTimeString: String? = null,
    var customLesson: LessonInfoBean? = null
)
