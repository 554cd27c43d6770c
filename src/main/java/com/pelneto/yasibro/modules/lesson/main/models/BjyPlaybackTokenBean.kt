/*
 * Pairs a room ID with a playback token; both nullable, default null, and Java-serializable.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BjyPlaybackTokenBean(
    /**房间ID*/
    var roomId: Long? = null,
    /**签名*/
    var token: String? = null
):Serializable
