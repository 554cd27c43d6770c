/*
 * Holds a flat set of nullable, mutable fields that all default to null, so an instance can be
 * built from any subset of them or none; as a data class it compares, copies and prints by all of
 * them.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members, so anything that
 * finds these properties by name at run time still matches them.
 */
@Keep
data class SearchQuestionCommentInfoBean(
    var auditStatus: Int?=null,
    var commentCount: Int?=null,
    var commentId: Int?=null,
    var commentType: Int?=null,
    var content: String?=null,
    var contentNoImg: String?=null,
    var createDate: String?=null,
    var essenceStatus: Boolean?=null,
    var fromUserHead: String?=null,
    var fromUserId: String?=null,
    var fromUserName: String?=null,
    var fromUserType: String?=null,
    var id: String?=null,
    var images: List<String>?=null,
    var isCollect: Boolean?=null,
    var isComment: Boolean?=null,
    var isPraise: Boolean?=null,
    var isVip: Boolean?=null,
    var pid: String?=null,
    var questionContent: String?=null,
    var questionId: Int?=null,
    var reader: String?=null,
    var redDotFlag: Boolean?=null,
    var vipLevel: Int?=null
)
