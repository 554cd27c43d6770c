/*
 * Gives each sort order the Int value it carries, 0 or 1.
 */
package com.pelneto.yasibro.modules.vip_right.oral_video.models

import androidx.annotation.Keep

/**
 * int 0正序；1倒叙
 * **/
@Keep
enum class BelleDorSortType(val value: Int) {
    positive(0),
    inverted(1),
}
