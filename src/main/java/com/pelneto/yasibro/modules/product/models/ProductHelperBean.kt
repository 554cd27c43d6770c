/*
 * Nullable holder for two salesperson ids and two WeChat string fields, kept from shrinking.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
data class ProductHelperBean(
    var salespersonIdOrder: Int? = null,
    var salespersonId: Int? = null,
    var wechat: String? = null,
    var wechatCodeUrl: String? = null
)
