/*
 * Order states, each carrying a fixed Int code: 0, 1 or 2.
 */
package com.pelneto.yasibro.modules.me.my_order.models

import androidx.annotation.Keep

@Keep
enum class OrderType(val value: Int) {
    unpay(0),
    payed(1),
    cancel(2)
}
