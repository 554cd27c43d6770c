/*
 * Holds one post as plain mutable data: text, date, image links, like, comment and share counts,
 * status flags and author details; every field is nullable and defaults to null, so an instance
 * builds even from partial input.
 */
package com.pelneto.yasibro.modules.me.user_main.teacher_main.models

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

/**
 * Keep tells the code shrinker to leave this class and its members intact, so field names stay as
 * written.
 */
@Keep
data class TeacherMainDynamicSynoLorBean(
    var columnName: Any? = null,
    var commentNumber: Int? = null,
    var content: String? = null,
    var createDate: String? = null,
    var id: Long? = null,
    var ifHasPraise: Boolean? = null,
    var imageUrl: String? = null,
    var imageUrlList: ArrayList<String>? = null,
    var praiseNumber: Int? = null,
    var questionId: Any? = null,
    var shareNumber: Int? = null,
    var userId: String? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var userName: String? = null,
    var highQualityStatus: Int? = null,
    var topStatus: Int? = null
)
