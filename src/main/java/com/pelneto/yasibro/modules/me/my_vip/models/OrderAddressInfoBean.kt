/*
 * Holds an order's delivery address, receiver and phone, all nullable; being Serializable lets it
 * travel in Intent extras or Bundles.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OrderAddressInfoBean (
    /**
     * 地址内容
     */
    var address: String? = null,


    /**
     * 收货人
     */
    var receiver: String? = null,


    /**
     * 手机
     */
    var receiverPhone: String? = null
): Serializable
