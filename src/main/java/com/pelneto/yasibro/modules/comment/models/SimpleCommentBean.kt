/*
 * Holds nullable comment fields. commentType carries the raw integer code that
 * CommentType.fromValue can map.
 */
package com.pelneto.yasibro.modules.comment.models

import androidx.annotation.Keep

@Keep
data class SimpleCommentBean(
    var commentType: Int? = null,
    var content: String? = null,
    var score: Int? = null,
    var subjectId: String? = null,
    var userCommentId: String? = null
)
