/*
 * Describes one hot-list entry. Every field is nullable and defaults to null, so a no-argument
 * instance is valid and any missing value stays null. @Keep keeps the names through shrinking.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.models.InforMini

@Keep
data class HotNewsBean(
    var browserType: Int? = null,
    var createDate: String? = null,
    var currentStatus: Int? = null,
    var hotId: Long? = null,
    var ifHot: Int? = null,
    var inforMini: InforMini? = null,
    var linkUrl: String? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var sortIndex: Int? = null,
    var title: String? = null,
    var updateDate: String? = null,
)
