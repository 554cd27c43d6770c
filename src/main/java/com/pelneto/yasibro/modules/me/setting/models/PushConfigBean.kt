package com.pelneto.yasibro.modules.me.setting.models

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, so serialized names still match.
 */
@Keep
data class PushConfigBean(
    var attentionLikeSwitch: Int? = null,
    var id: Int? = null,
    var interactiveMessageSwitch: Int? = null,
    var pushConfig: PushConfigBean? = null,
    var message: PushMessageConfigBean? = null
)

/** The message part of a push config: each switch is "open" when on. */
@Keep
data class PushMessageConfigBean(
    var enableAudio: String? = null,
    var enableVibrate: String? = null
)
