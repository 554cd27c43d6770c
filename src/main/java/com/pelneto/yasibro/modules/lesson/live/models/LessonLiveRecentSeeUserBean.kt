/*
 * Plain holder for an avatar string and a join time string, both nullable and null by default.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

@Keep
data class LessonLiveRecentSeeUserBean(
    var avatar: String? = null,
    var joinTime: String? = null
)
