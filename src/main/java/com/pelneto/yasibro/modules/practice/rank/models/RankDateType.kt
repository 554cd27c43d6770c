package com.pelneto.yasibro.modules.practice.rank.models

import androidx.annotation.Keep

/** Period of a ranking: today, the last 7 days, the last 30 days (the order the switch cycles). */
@Keep
enum class RankDateType {
    today,
    days7,
    days30;

    /** The rankingType RankViewModel sends. No code is given in the tree, so the declaration order (0, 1, 2). */
    val value: Int get() = ordinal
}
