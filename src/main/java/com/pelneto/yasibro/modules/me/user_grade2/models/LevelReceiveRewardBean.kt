/*
 * Pairs an integer type code with optional reward-receive data; both default to null.
 */
package com.pelneto.yasibro.modules.me.user_grade2.models

import androidx.annotation.Keep

@Keep
data class LevelReceiveRewardBean(
    var data: LevelReceiveRewardDataBean? = null,
    var type: Int? = null
)
