/*
 * Carries app-update fields, all nullable with null defaults, which @Keep protects from shrinking.
 */
package com.pelneto.yasibro.modules.main.models

import androidx.annotation.Keep

@Keep
data class APPUpdateVersionBean(
    var description:String?=null,
    var version:String?=null,
    var updateStatus:String?=null,
    var status:Int?=null,
    var url:String?=null
)
