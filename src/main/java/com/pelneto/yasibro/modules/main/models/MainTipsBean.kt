/*
 * Holds nullable exam-date, display-text and type fields, which @Keep protects from shrinking.
 */
package com.pelneto.yasibro.modules.main.models

import androidx.annotation.Keep

@Keep
data class MainTipsBean(
    var examDate:String?=null,
    var showText:String?=null,
    var type:Int?=null
)
