/*
 * Wrapper holding one nullable payload read from a JSON "data" field.
 */
package com.pelneto.yasibro.pri.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppApiContentBean<T>(@SerializedName("data") var data:T?)
