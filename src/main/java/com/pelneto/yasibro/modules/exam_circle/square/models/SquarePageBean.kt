/*
 * Describes one entry of the square feed: an id, two integer type codes and nullable payloads for
 * a comment summary, information detail, author, product, lesson, question comment and question.
 * Nothing here decides which payloads are filled for a given type.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoCourseBean
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoProductBean
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Because every parameter defaults to null, Kotlin also generates a no-argument constructor.
 */
@Keep
data class SquarePageBean(
    var id: String? = null,
    var commentSimpleInfoVO: CommentSimpleInfoVO? = null,
    var contentType: Int? = null,
    var informationDetailVO: InformationDetailVO? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var showLiveType: Int? = null,
    var itemVO: GarsaNoProductBean? = null,
    var appLessonVO: GarsaNoCourseBean? = null,
    var appQuestionCommentVO: SynoLorBean? = null,
    var appQuestionVO: FishQuestionBean? = null,
) : BaseBean()
