package com.pelneto.yasibro.pri.net

import androidx.annotation.Keep
import qj.b_2

/**
 * 通用返回数据类
 */
@Keep
data class AppApiBean<T>(
    @b_2("message") var message: String?,
    @b_2(value = "status", alternate = ["code"]) var status: Int?,
    @b_2(value = "content", alternate = ["data","contents"]) var content:T?,
    @b_2("showMessage")var showMessage:String?,
    @b_2("appApiContentBean")var appApiContentBean: AppApiContentBean<T>,
)
