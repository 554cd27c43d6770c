/*
 * Nested content of a push payload; the service reads only title and message. Fields default to
 * null, so absent JSON keys stay null.
 */
package com.pelneto.yasibro.push

import androidx.annotation.Keep

@Keep
data class AppPushContentBean(
    var pushId: String? = null,
    var subjectId: String? = null,
    var commentId: Long? = null,
    var commentType: Int? = null,
    var praiseType: Int? = null,
    var title: String? = null,
    var message: String? = null,
    var redirectType: Int? = null,
    var redirectPara: String? = null,
    var infoId: Int? = null,
    var browserType: Int? = null,
    var id: String? = null
)
