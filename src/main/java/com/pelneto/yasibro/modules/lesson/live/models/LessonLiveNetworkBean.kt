/*
 * Pairs a nullable index with a nullable NetItem, both null by default.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.zalrerex.sdk.module.NetItem

@Keep
data class LessonLiveNetworkBean(
    var index: Int? = null,
    var item: NetItem? = null
)
