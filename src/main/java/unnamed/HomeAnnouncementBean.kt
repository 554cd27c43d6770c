/*
 * Announcement data holder whose fields all default to null, so it can be built with no arguments.
 */
package unnamed

import androidx.annotation.Keep

/**
 * Keeps the class and its members under code shrinking.
 */
@Keep
data class HomeAnnouncementBean(
    var browserType: Int? = null,
    var createDate: String? = null,
    var currentStatus: Int? = null,
    var hotId: Long? = null,
    var ifHot: Int? = null,
    var linkUrl: String? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var sortIndex: Int? = null,
    var title: String? = null,
    var updateDate: String? = null,
    var showText: String? = null,
)
