/*
 * Nullable holder for one level entry, whose customNextLevelInfo can nest another LevelInfoBean,
 * forming a chain.
 */
package com.pelneto.yasibro.modules.me.user_grade2.models

import androidx.annotation.Keep

@Keep
data class LevelInfoBean(
    var days: Int? = null,
    var level: Int? = null,
    var rewardInfo: RewardInfoBean? = null,
    var customLoginDays: Int? = null,
    var customNextLevelInfo: LevelInfoBean? = null
)
