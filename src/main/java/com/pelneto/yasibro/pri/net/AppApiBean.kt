package com.pelneto.yasibro.pri.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 通用返回数据类
 */
@Keep
data class AppApiBean<T>(
    @SerializedName("message") var message: String?,
    @SerializedName(value = "status", alternate = ["code"]) var status: Int?,
    @SerializedName(value = "content", alternate = ["data","contents"]) var content:T?,
    @SerializedName("showMessage")var showMessage:String?,
    @SerializedName("appApiContentBean")var appApiContentBean: AppApiContentBean<T>,
)
