/*
 * Leaderboard kinds. zan, oral and answer each label one RankActivity tab.
 */
package com.pelneto.yasibro.modules.practice.rank.models

import androidx.annotation.Keep

@Keep
enum class RankType {
    zan,
    oral,
    answer,
    time,
    none
}
