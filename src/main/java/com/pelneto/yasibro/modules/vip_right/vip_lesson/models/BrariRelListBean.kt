package com.pelneto.yasibro.modules.vip_right.vip_lesson.models

import androidx.annotation.Keep

/**
 * The member lesson list: its lessons and the lesson-count text (lessionStr, else lessionCount).
 */
@Keep
data class BrariRelListBean(
    var lessionStr: String? = null,
    var lessionCount: Int? = null,
    var list: ArrayList<BrariRelBean>? = null
)
