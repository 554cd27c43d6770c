/*
 * Holds one recommended tweet entry. Every field is nullable and defaults to null, so an instance
 * can carry any subset of fields, and any field may be missing.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RecommendTweetBean(
    var answerCount: Int? = null,
    var browserType: Int? = null,
    var collectCount: Int? = null,
    var collectionDate: String? = null,
    var createDate: String? = null,
    var growthValue: Int? = null,
    var infoId: Int? = null,
    var infoType: Int? = null,
    var infoTypeStr: String? = null,
    var introduction: String? = null,
    var isCollected: Int? = null,
    var label: String? = null,
    var linkUrl: String? = null,
    var module: Int? = null,
    var readCount: String? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var showDate: String? = null,
    var showStyle: Int? = null,
    var teacherId: Int? = null,
    var title: String? = null,
    var titleMediaUrl: ArrayList<String>? = null,
    var tweetsType: Int? = null,
    var vipFlag: Boolean? = null,
)
