package com.pelneto.yasibro.pri.net

import androidx.annotation.Keep
import qj.b_2

/**
 * A list payload with its total count; either may be null.
 */
@Keep
data class AppApiListBean<T>(
    @b_2("list")
    val list: ArrayList<T>?,
    @b_2("total")
    val total: Int?
)
