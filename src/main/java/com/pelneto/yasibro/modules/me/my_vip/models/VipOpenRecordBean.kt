package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

/**
 * Every field is nullable, so days, price, expired and deliveryFlag need null checks before use as
 * primitives. Price is a Float, so decimal amounts may not be exact.
 */
@Keep
data class VipOpenRecordBean(
        var createDate: String? = null,// 开通时间
        var days: Int? = null,// vip开通时限 天
        var deliveryAddress: String? = null,// 快递地址
        var deliveryFlag: Boolean? = null,// 是否填写快递
        var deliveryPhone: String? = null,// 快递邮寄电话
        var deliveryUser: String? = null,// 快递邮寄收货人
        var expired: Boolean? = null,// 是否过期
        var itemName: String? = null,// 商品名称
        var orderCode: String? = null,// 订单id
        var price: Float? = null,// 价格
        var vipPeriod: String? = null// vip有效期
)
