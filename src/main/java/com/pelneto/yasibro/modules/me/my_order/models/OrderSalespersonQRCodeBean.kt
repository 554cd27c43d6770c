/*
 * Holds one nullable url; @Keep stops code shrinking from renaming or removing the class.
 */
package com.pelneto.yasibro.modules.me.my_order.models

import androidx.annotation.Keep

@Keep
data class OrderSalespersonQRCodeBean(
    var url : String? = null
)
