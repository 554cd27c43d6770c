/*
 * Three VIP states, splitting non-VIP users by whether a purchase record exists.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
enum class VipState {
    notVipAndNoBuyRecord,// 不是VIP且没有开通记录
    vip,// 是VIP
    notVipAndHasBuyRecord// 不是VIP但有开通记录
}
