package com.pelneto.yasibro.modules.exam_circle.fish_answer.models

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

import java.util.ArrayList

@Keep
data class FishQuestionBean(
    var answerContent: String? = null,
    var answerNumber: Int? = null,
    var imageUrl: String? = null,
    var imageUrlList: ArrayList<String>? = null,
    var participantNumber: String? = null,
    var questionContent: String? = null,
    var questionId: Long? = null,
    var userHead: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var createDate: String? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var extendType: Int? = null,
    var questionImageUrlList: ArrayList<String>? = null,
    var title: String? = null,
    // Server fields the home question card reads (app.square.detail.ZalbeLioViewModel): 1 when
    // the question has a new reply, and the answers' short judgements.
    var newReply: Int? = null,
    var judges: ArrayList<Any>? = null
)
