/*
 * Nullable holder for a show flag, title and URL, kept from shrinking.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
data class ProductAgreementInfoBean(
    var ifShow: Boolean? = null,
    var title: String? = null,
    var url: String? = null
)
