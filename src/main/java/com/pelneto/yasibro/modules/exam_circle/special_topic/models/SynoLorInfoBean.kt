/*
 * Holds one entry's title, subtitle, image, keyword, tag, browse count, browser avatars and focus
 * flag, all nullable with null defaults.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.models

import androidx.annotation.Keep

@Keep
data class SynoLorInfoBean(
    var browseNumber: Int? = null,
    var browseUserHeadList: ArrayList<String>? = null,
    var id: Long? = null,
    var imgUrl: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var userIsFocus: Boolean? = null,
    var keyword: String? = null,
    var tag: String? = null
)
