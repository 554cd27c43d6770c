/*
 * Bundles a card's name, share code, integer status and start and end date strings, all nullable.
 */
package com.pelneto.yasibro.modules.me.my_coupon.models

import androidx.annotation.Keep

@Keep
data class VIPCardBean(
    var endDate: String? = null,  // 到期时间
    var name: String? = null,
    var shareCode: String? = null,
    var startDate: String? = null,  // 开始时间
    var status: Int? = null,
)
