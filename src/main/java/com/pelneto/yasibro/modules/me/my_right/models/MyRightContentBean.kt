/*
 * Wraps the list of rights, and the list itself may be null.
 */
package com.pelneto.yasibro.modules.me.my_right.models

import androidx.annotation.Keep

@Keep
data class MyRightContentBean(
    var rightsList: ArrayList<MyRightBean>? = null
)
