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
    var title: String? = null
)
