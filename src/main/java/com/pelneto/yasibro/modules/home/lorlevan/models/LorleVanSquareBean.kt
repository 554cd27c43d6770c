/*
 * Groups a nullable count, a nullable flag and a nullable list of LorleVanBean items.
 */
package com.pelneto.yasibro.modules.home.lorlevan.models

import androidx.annotation.Keep

@Keep
data class LorleVanSquareBean(
    var doneWishNum: Int?,
    var whetherWish: Boolean?,
    var wishVOList: ArrayList<LorleVanBean>?
)
