/*
 * Holds a nullable supplier type and ifLife flag; not Serializable.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

@Keep
data class BjySupplierInfoBean(
    var ifLife: Boolean? = null,
    /**供应商类型*/
    var supplierType: Int? = null
)
