/*
 * Data holder for one hot-tweet entry: answer and collect counts, redirect fields, display style,
 * title and first media URL.
 */
package unnamed

import androidx.annotation.Keep

/**
 * All fields default to null, which gives a no-argument constructor.
 */
@Keep
data class HomeMainHotTweetBean(
    var answerCount: Int? = null,
    var browserType: Int? = null,
    var collectCount: Int? = null,
    var infoId: Int? = null,
    var infoTypeStr: String? = null,
    var introduction: String? = null,
    var isCollected: Int? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var showStyle: Int? = null,
    var title: String? = null,
    var titleMediaUrlFirst: String? = null,
    var customPosition: Int? = null
)
