/*
 * Holds one product entry for a live card (image, code, name, price and hot count), with every
 * field nullable and null by default.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class ItemInfoCard(
    var imageUrl: String? = null,
    var itemCode: String? = null,
    var itemName: String? = null,
    var price: Float? = null,
    var hotNum: Int? = null,
    var customDate: String? = null
): BaseBean()
