/*
 * Holds one sub-comment record as a data class whose every property is a nullable var defaulting
 * to null, so an instance can be created empty and filled field by field, with generated equals,
 * hashCode, copy and toString covering all of them.
 */
package com.pelneto.yasibro.modules.comment.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class SubCommentBean(
    var commentContentType: Int? = null,
    var commentFlag: Boolean? = null,
    var content: String? = null,
    var contentBannedStatus: Boolean? = null,
    var createDate: String? = null,
    var examKey: String? = null,
    var firstCommentId: String? = null,
    var firstCommentReplyFlag: Boolean? = null,
    var firstCommentUsergrowthValue: Int? = null,
    var fromUserHead: String? = null,
    var fromUserId: String? = null,
    var fromUserName: String? = null,
    var ifAnonymous: Int? = null,
    var imgUrl: List<String>? = null,
    var like: Int? = null,
    var likeStr: String? = null,
    var parentId: String? = null,
    var score: Int? = null,
    var subjectId: String? = null,
    var toUserHead: String? = null,
    var toUserId: String? = null,
    var toUserName: String? = null,
    var userCommentId: String? = null,
    var userIsLike: Boolean? = null,
    var userVipFlag: Boolean? = null,
    var commentType: Int? = null
)
