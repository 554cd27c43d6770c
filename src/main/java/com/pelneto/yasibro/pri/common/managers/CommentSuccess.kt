/*
 * Holds a comment type and id, both mutable and null by default.
 */
package com.pelneto.yasibro.pri.common.managers

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.comment.models.CommentType

@Keep
data class CommentSuccess(var type: CommentType? = null, var id: String? = null)
