/*
 * Holds a type number with an optional chat entity and operate bean, all null by default.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.zalrerex.sdk.module.ChatEntity

@Keep
data class LiveCommentBean(

    var type: Int? = null,
    var chatBean: ChatEntity? = null,
    var operateBean: LiveOperateBean? = null

)
