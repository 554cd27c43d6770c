/*
 * Paged list payload: items under "list" and a count under "total", both nullable.
 */
package com.pelneto.yasibro.pri.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppApiListBean<T>(
    @SerializedName("list")
    val list: ArrayList<T>?,
    @SerializedName("total")
    val total: Int?
)
