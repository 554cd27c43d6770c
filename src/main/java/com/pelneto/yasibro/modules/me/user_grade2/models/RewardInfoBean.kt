/*
 * Describes one reward; every field, including the receivedReward flag, stays null unless set.
 */
package com.pelneto.yasibro.modules.me.user_grade2.models

import androidx.annotation.Keep

@Keep
data class RewardInfoBean(
    var cover: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var receivedReward: Boolean? = null
)
