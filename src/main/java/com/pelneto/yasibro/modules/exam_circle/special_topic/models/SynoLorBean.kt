/*
 * Holds one record's text, images, author details and comment, praise and share counts. Every
 * property is nullable and defaults to null, so an instance can carry any subset of values.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO

@Keep
data class SynoLorBean(
    var columnName: String? = null,
    var commentNumber: Int? = null,
    var content: String? = null,
    var createDate: String? = null,
    var id: Long? = null,
    var ifHasPraise: Boolean? = null,
    var imageUrlList: ArrayList<String>? = null,
    var praiseNumber: Int? = null,
    var questionId: Int? = null,
    var shareNumber: Int? = null,
    var userId: String? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var userName: String? = null
)
