/*
 * Holds the fields of one question record, including a nested comment-info object. Every property
 * is a nullable var that defaults to null, so an instance can be built with no arguments and then
 * filled field by field, and any value never set stays null.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class SearchQuestionBean(
    var answerNumber: Int? = null,
    var auditStatus: Int? = null,
    var commentInfo: SearchQuestionCommentInfoBean? = null,
    var content: String? = null,
    var contentNoImg: String? = null,
    var createDate: String? = null,
    var dayReader: Int? = null,
    var hotStatus: Boolean? = null,
    var infoId: Int? = null,
    var lastCommentTime: String? = null,
    var newFlag: Boolean? = null,
    var newStatus: Boolean? = null,
    var questionId: Int? = null,
    var questionType: Int? = null,
    var reader: String? = null,
    var redDotFlag: Boolean? = null,
    var redPoint: Boolean? = null,
    var top: Boolean? = null,
    var topDate: String? = null,
    var totalReader: Int? = null,
    var userHead: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var weekReader: Int? = null
)
