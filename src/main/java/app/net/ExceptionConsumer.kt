/*
 * Turns a Throwable that reaches an Rx error callback into a message for the user and, for some
 * API codes, a sign-out. accept logs the error, runs handleError with the toast choice fixed at
 * construction, then calls onError. onError does nothing here, so subclasses can add their own
 * handling after the shared handling. handleError sorts the error by type, and an ApiException
 * also by its code. Every message goes through showMessage, which shows a toast only when the flag
 * is true.
 */
package app.net

import Navigator
import account.UserSession
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.google.gson.JsonParseException
import di.Injector
import flags.ToastSwitch
import io.reactivex.rxjava3.functions.Consumer
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException
import org.json.JSONException
import retrofit2.HttpException
import app.callbacks.Router

/**
 * Describe: 消费异常
 */
open class ExceptionConsumer : Consumer<Throwable> {
    /**
     * Fixed at construction; accept passes this value to every handleError call it makes.
     */
    private val showToast: Boolean

    /**
     * 构造方法
     *
     * @param showToast 是否显示toasts，默认显示
     */
    @JvmOverloads
    constructor(showToast: Boolean = true) {
        this.showToast = showToast
    }

    /**
     * As the one above, where bit 0 of [defaults] set means [showToast] is not given, so it is true.
     */
    constructor(showToast: Boolean, defaults: Int) : this(if (defaults and 1 != 0) true else showToast)

    /**
     * 由 injector 中的 ToastSwitch 决定是否显示toasts
     */
    constructor(
        injector: Injector
    ) : this(
        injector.get(
            ToastSwitch::class.java
        )
    )

    /**
     * Order matters here: the shared message and any logout happen before a subclass's onError
     * runs.
     */
    @Throws(JSONException::class)
    override fun accept(throwable: Throwable) {
        Log.i("ExceptionConsumer", "accept: $throwable")
        handleError(throwable, showToast)
        onError(throwable)
    }

    @Throws(JSONException::class)
    open fun onError(throwable: Throwable) {}
    open fun handleError(throwable: Throwable, showToast: Boolean) {
        if (throwable is ConnectException || throwable is UnknownHostException) {
            showMessage("连接失败,请稍后再试", showToast)
        } else if (throwable is InterruptedIOException || throwable is TimeoutException) {
            showMessage("连接超时,请稍后再试", showToast)
        } else if (throwable is JsonParseException || throwable is JSONException || throwable is ParseException) {
            showMessage("解析数据失败", showToast)
        } else if (throwable is HttpException) {
            // HTTP 413 means the request body was too large, so it gets its own message; every
            // other HTTP status shares one message.
            if (throwable.code() == 413) {
                showMessage("文件太大了，请重新选择~", showToast)
            } else {
                showMessage("服务器请求错误~", showToast)
            }
        } else if (throwable is ApiException) {
            when (val code = throwable.code) {
                // These five codes sign the user out and open the main screen with tabIndex -1,
                // unless that screen is already on top. They then open the login screen, unless it
                // is already on top.
                104, 10032, 10033, 10034, 103 -> {
                    showMessage("登录已过期", showToast)
                    UserSession.logout()
                    if (ActivityUtils.getTopActivity() !is MainActivity) {
                        Navigator.navigate(
                            "/app/MainActivity",
                            "tabIndex",
                            -1
                        )
                    }
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                }
                106 -> {
                    showMessage("会员过期", showToast)
                }
                105 -> {
                    showMessage("非会员", showToast)
                }
                // Same sign-out and navigation as the expired-login codes above, but no message is
                // shown.
                10039 -> {
                    UserSession.logout()
                    if (ActivityUtils.getTopActivity() !is MainActivity) {
                        Navigator.navigate(
                            "/app/MainActivity",
                            "tabIndex",
                            -1
                        )
                    }
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                }
                else -> {
                    // Falls back to a fixed text when the ApiException carries no message.
                    showMessage(throwable.message ?: "请求错误", showToast)
                }
            }
        } else {
            showMessage("未知错误", showToast)
        }
    }

    /**
     * Open so that subclasses can show messages another way; when showToast is false, nothing is
     * shown.
     */
    open fun showMessage(message: String, showToast: Boolean) {
        if (showToast) {
            ToastUtils.showShort(message)
        }
    }
}
