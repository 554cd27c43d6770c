/*
 * Pairs a single RankBean with a nullable list of RankBean rows, both defaulting to null.
 */
package com.pelneto.yasibro.modules.practice.rank.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RankListBean(
    var studyRankingSimpleVO: RankBean? = null,
    var studyRankingSimpleVOList: ArrayList<RankBean>? = null,
)
