/*
 * Pairs an emoji's text form with the id of its image resource.
 */
package com.pelneto.yasibro.modules.comment.models

import androidx.annotation.Keep

@Keep
data class EmojiBean(
    var content: String = "", // 表情文字
    var resourceId: Int = 0 // 表情图片资源 id
)
