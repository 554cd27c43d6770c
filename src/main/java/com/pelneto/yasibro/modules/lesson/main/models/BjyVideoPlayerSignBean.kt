/*
 * Pairs a video ID with a token; both nullable and Java-serializable.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BjyVideoPlayerSignBean(
    var token: String? = null,
    var videoId: Int? = null
):Serializable
