/*
 * Carries one comment's summary as a mutable data class; all fifteen fields are nullable with null
 * defaults, so absent values simply stay null.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

@Keep
data class CommentSimpleInfoVO(
    var commentContentType: Int? = null,
    var commentType: Int? = null,
    var content: String? = null,
    var createDate: String? = null,
    var firstCommentUsergrowthValue: Int? = null,
    var fromUserHead: String? = null,
    var fromUserId: String? = null,
    var fromUserName: String? = null,
    var imgUrl: List<String>? = null,
    var redDotFlag: Boolean? = null,
    var subjectId: String? = null,
    var userCommentId: String? = null,
    var vipFlag: Boolean? = null,
    var like: Int? = null,
    var userIsLike: Boolean? = null,
)
