/*
 * Carries one comment's data: its text, sender and recipient, counts and like state, image URLs,
 * flags, and a nested list of SubCommentBean items, extending BaseBean. Every field is nullable
 * and defaults to null, so any value not supplied stays null.
 */
package com.pelneto.yasibro.modules.comment.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import java.util.ArrayList

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Equality,
 * hashCode and copy cover all these properties, and since all are var, changing one after storing
 * the object in a hash set changes its hash.
 */
@Keep
data class CommentBean(
    var commenCount: Int? = null,
    var commenCountStr: String? = null,
    var commentContentType: Int? = null,
    var commentFlag: Boolean? = null,
    var commentVOList: ArrayList<SubCommentBean>? = null,
    var content: String? = null,
    var contentBannedStatus: Boolean? = null,
    var createDate: String? = null,
    var examKey: String? = null,
    var experienceType: Int? = null,
    var firstCommentId: String? = null,
    var firstCommentReplyFlag: Boolean? = null,
    var firstCommentUsergrowthValue: Int? = null,
    var fromUserHead: String? = null,
    var fromUserId: String? = null,
    var fromUserName: String? = null,
    var ifAnonymous: Int? = null,
    var imgUrl: ArrayList<String>? = null,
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

    var commentType: Int? = null,
    var ifHot:Boolean? = null,

    ): BaseBean()
