/*
 * Three fixed constants whose ordinals run 0, 1, 2 in declaration order.
 */
package com.pelneto.yasibro.modules.home.lorlevan.models

import androidx.annotation.Keep

@Keep
enum class LorleVanWishType {
    WISH,FULFIL,ONLY_FULFIL
}
