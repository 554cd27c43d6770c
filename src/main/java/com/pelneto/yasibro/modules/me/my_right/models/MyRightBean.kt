/*
 * Holds one right entry; every field is nullable and defaults to null when it is absent.
 */
package com.pelneto.yasibro.modules.me.my_right.models

import androidx.annotation.Keep

@Keep
data class MyRightBean(
    var code: String? = null,
    var desc: String? = null,
    var icon: String? = null,
    var name: String? = null,
    var remainStr: String? = null
)
