/*
 * Holds one information item's detail as a data class whose every property is a nullable var
 * defaulting to null, so it can be built with no arguments and any value left unset stays null.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members. Collect and
 * comment counts appear both as Int and as a separate String, while praisedCount exists only as a
 * String.
 */
@Keep
data class InformationDetailVO(
    var attentionState: Int? = null,
    var appAssistantVO: AppAssistantVO? = null,
    var browserType: Int? = null,
    var collectCount: Int? = null,
    var collectCountStr: String? = null,
    var commentCount: Int? = null,
    var commentCountStr: String? = null,
    var ifComment: Int? = null,
    var infoId: Long? = null,
    var infoType: Int? = null,
    var infoTypeStr: String? = null,
    var introduction: String? = null,
    var isCollected: Int? = null,
    var linkUrl: String? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var shareCount: Int? = null,
    var showDate: String? = null,
    var showStyle: Int? = null,
    var title: String? = null,
    var titleMediaUrlFirst: String? = null,
    var praiseFlag: Boolean? = null,
    var praisedCount: String? = null,
    var bottomConfigType: Int? = null,
    var bottomNativePageData: InformationDetailNativePageDataBean? = null,
    var videoType: Int? = null,
    // Server field: the video of a video information, played in its list cell (VideoPlayerManager)
    var videoUrl: String? = null
)
