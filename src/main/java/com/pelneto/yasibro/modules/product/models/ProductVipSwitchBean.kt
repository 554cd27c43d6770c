/*
 * Nullable holder pairing a boolean status with an image string, kept from shrinking.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
data class ProductVipSwitchBean(
    var status: Boolean? = null,
    var image:String?=null,
)
