package com.pelneto.yasibro.pri.net

import androidx.annotation.Keep
import qj.b_2

/**
 * Holds a nullable payload read from the "data" key.
 */
@Keep
data class AppApiContentBean<T>(@b_2("data") var data:T?)
