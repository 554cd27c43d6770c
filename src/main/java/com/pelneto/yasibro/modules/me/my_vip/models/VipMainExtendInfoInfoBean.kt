/*
 * Holds the extra VIP page data: picture urls, top text, coupon count and days used, all nullable
 * and null by default.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class VipMainExtendInfoInfoBean(
    /* 图片列表 */
    var picList : ArrayList<String>? = null,
    /* 列表顶部文案 */
    var topText : String? = null,
    /* 现有优惠券数量 */
    var vipCouponNums : Int? = null,
    /* vip已持续天数 */
    var vipUsedDays : Int? = null,
)
