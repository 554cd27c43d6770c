/*
 * Pairs a user's level number with its reward details, both optional.
 */
package com.pelneto.yasibro.modules.me.user_grade2.models

import androidx.annotation.Keep

@Keep
data class UserCurrentLevelBean(
    var level: Int? = null,
    var rewardInfo: RewardInfoBean? = null
)
