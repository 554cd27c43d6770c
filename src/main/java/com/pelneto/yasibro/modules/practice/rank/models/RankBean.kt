/*
 * One user's leaderboard row. Every field is nullable and defaults to null, so absent values stay
 * null. customType tags the row with a RankType.
 */
package com.pelneto.yasibro.modules.practice.rank.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class RankBean(
    var extraNumber: Int? = null,
    var growthValue: Int? = null,
    var ranking: Int? = null,
    var userAvatar: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var vipFlag: Boolean? = null,

    var customType: RankType? = null,
    var customRankDateType: RankDateType? = null,
) : BaseBean()
