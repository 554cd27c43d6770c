/*
 * Holds one teacher offered for choosing on an order's appraise screen, with every field nullable
 * and defaulting to null.
 */
package com.pelneto.yasibro.modules.me.my_appraise.models

import androidx.annotation.Keep

@Keep
data class MyAppraiseOrderTeacherBean(
    var id: Int? = null,
    var name:String? = null,
    var picUrl:String? = null,
    var customChoose:Boolean? = null)
