/*
 * Carries a live room ID, its sign and the user's profile; every field is nullable and defaults to
 * null, so any may be absent.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BjyLivingSignBean(
    /**直播间ID*/
    var roomId: Long? = null,
    /**合法性签名*/
    var sign: String? = null,
    /**用户头像*/
    var userAvatar: String? = null,
    /**用户名称*/
    var userName: String? = null,
    /**用户编号*/
    var userNumberStr: String? = null,
    /**用户角色*/
    var userRole: Int? = null
):Serializable
