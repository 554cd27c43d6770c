/*
 * WebView for the app's own H5 pages. setData adds the login token only to urls on the configured
 * H5 site, and the loadUrl override records each loaded address, so the JsBridge registered as
 * WebViewJavascriptBridge answers only pages whose host matches it. Pay results from
 * WXPayEntryActivity are passed to the page as appPayResultCallback while orderCode is set. A 700
 * ms timer reports content height, and compositeDisposable owns the pay and timer subscriptions.
 */
package com.pelneto.yasibro.modules.component.web

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import app.web.HCPWebChromeClient
import app.web.HCPWebViewAttachListener
import app.web.HCPWebViewClient
import account.NetworkStateHolder
import account.UserSession
import app.config.AppConfig
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.modules.practice.listen.views.ShowPicsViewBean
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import utils.ScreenUtils
import java.util.concurrent.TimeUnit

class HCPWebView(context: Context, attributeset: AttributeSet?) : WebView(context, attributeset, 0) {

    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Called on the main thread on every timer tick with the current contentHeight, even when it
     * has not changed.
     */
    @JvmField var webCongtentHeightCallback: ((heigth: Int) -> Unit)? = null
    var onPageFinishedCallback: (() -> Unit)? = null
    /**
     * FullWebActivity sets this to show page titles; this class never invokes it.
     */
    var webTitleCallback: ((webTitle: String) -> Unit)? = null
    var hasDealLogin = false
    var compositeDisposable = CompositeDisposable()
    /**
     * Pay results reach the page only while this is non-empty; this class never assigns it.
     */
    var orderCode = "" // 与支付有关
    @JvmField var createTime = System.currentTimeMillis()
    private var openedUrl = "" // 本应用让它打开的地址（loadUrl），JS 桥只应答同一站点上的页面

    init {
        addOnAttachStateChangeListener(HCPWebViewAttachListener(this))
        // The subjects are reached through the activity class, so every live view with an
        // orderCode reacts to each result: status 1 for success, 2 for failure, 3 for cancel.
        compositeDisposable.add(
            WXPayEntryActivity.payResultSubject.subscribe {
                if (orderCode.isNotEmpty()) {
                    notifyPayResult(1)
                }
            })
        compositeDisposable.add(
            WXPayEntryActivity.failureSubject.subscribe {
                if (orderCode.isNotEmpty()) {
                    notifyPayResult(2)
                }
            })
        compositeDisposable.add(
            WXPayEntryActivity.cancelSubject.subscribe {
                if (orderCode.isNotEmpty()) {
                    notifyPayResult(3)
                }
            })
        //设置js可用
        settings.javaScriptEnabled = true
        //设置js可以直接打开窗口，如window.open()，默认是false
        settings.javaScriptCanOpenWindowsAutomatically = true
        //设置自动加载图片
        settings.loadsImagesAutomatically = true
        // 混合内容兼容模式
        settings.mixedContentMode = 2
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowFileAccess = true
        settings.setGeolocationEnabled(false)
        // 不使用缓存
        settings.cacheMode = 2
        settings.setAppCacheEnabled(false)
        // Bridge calls that touch the view or activity are posted to the view's handler so they
        // run on the UI thread, where isOpenedSite expects to be called.
        addJavascriptInterface(JsBridge(), "WebViewJavascriptBridge")
        webViewClient = HCPWebViewClient(this)
        webChromeClient = HCPWebChromeClient(this)
        // Appends the app version, the OS release, and overallScreen 1 when the screen value is
        // above 0, otherwise 0, so pages can read them from the user agent.
        settings.userAgentString =
            settings.userAgentString + " ieltsbro/${com.blankj.utilcode.util.AppUtils.getAppVersionName()}" + " deviceVersion/${Build.VERSION.RELEASE}" + " overallScreen/${if (ScreenUtils.getOverallScreenValue(context) > 0F) { 1 } else { 0 }}"
        // 定时把网页内容高度回调出去
        compositeDisposable.add(
            io.reactivex.rxjava3.core.Observable.interval(1, 700, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                webCongtentHeightCallback?.invoke(contentHeight)
            })
    }
    
    inner class JsBridge {
        
        @JavascriptInterface
        fun popPrevPage(json : String) {
            Log.i("HCPWebView", "注册方法 popPrevPage 调用 json=${json}")
            handler.post {
                val activity = context as? Activity
                // The json argument is only logged; the page closes only inside FullWebActivity
                // and only while still on the opened site.
                if (activity is FullWebActivity && isOpenedSite()) {
                    activity.finish()
                }
            }
        }

        @JavascriptInterface
        fun showPicsView(json : String) {
            Log.i("HCPWebView", "注册方法 showPicsView 调用 json=${json}")
            val item = com.google.gson.Gson().fromJson(json, ShowPicsViewBean::class.java)
            // Both fields must be present or the call is dropped; index is converted with toInt
            // before showPicDialog is called.
            if(item.index != null && item.list != null) {
                handler.post { if (isOpenedSite()) (context as? Activity)?.showPicDialog(item.index!!.toInt(), item.list!!) }
            }
        }

        @JavascriptInterface
        fun init(json : String) {
            Log.i("HCPWebView", "注册方法 init 调用 json=${json}")
        }

        @JavascriptInterface
        fun registerHandler(method : String, json : String) {
            Log.i("HCPWebView", "注册方法 registerHandler 调用 method=${method} json=${json}")
        }

        @JavascriptInterface
        fun callHandler(method : String, params : String, result : String) {
            Log.i("HCPWebView", "注册方法 callHandler 调用 method=${method} params=${params} result=${result}")
            handler.post {
                if (!isOpenedSite()) return@post
                when (method) {
                    "notify" -> {
                        when (params) {
                            // 注销后刷新H5页面
                            "logout" -> { this@HCPWebView.reload() }
                        }
                    }
                    "syncUserInfo" -> {
                        if (UserSession.token.isNullOrBlank()) { this@HCPWebView.reload() }
                    }
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun notifyPayResult(status: Int) {
        // For orderCode A1 and status 3 this runs
        // appPayResultCallback({"orderCode":"A1","status":3}); the script's result is ignored.
        val jsonObject = JSONObject()
        jsonObject.put("orderCode", orderCode)
        jsonObject.put("status", status)
        this.evaluateJavascript("javascript:appPayResultCallback($jsonObject)") { }
    }

    /**
     * A site url with no query gets ?token=<token>&source=0, and one with a query but no token
     * gets &token=<token>&source=0. One that already holds a non-blank token, or any url off the
     * H5 site, is loaded unchanged; a blank url loads nothing.
     */
    fun setData(url: String) {
        Log.i("HCPWebView", "setData: original uri=$url")
        var finalUrl: String
        if (!url.isNullOrBlank()) {
            val uri = Uri.parse(url)
            if (!isAppH5Url(uri)) {
                // 非本应用H5站点不附带登录 token
                finalUrl = url
            } else if (uri.query == null) {
                finalUrl = "$url?token=${UserSession.token}&source=0"
            } else {
                val token = uri.getQueryParameter("token")
                if (token.isNullOrBlank()) {
                    finalUrl = "$url&token=${UserSession.token}&source=0"
                } else {
                    finalUrl = url
                }
            }
            // 日志中隐去登录 token
            val userToken = UserSession.token
            // An empty token is left unreplaced, since replacing an empty string would insert ***
            // between every character.
            Log.i("HCPWebView", "setData: final finalUrl=" + if (userToken.isNullOrEmpty()) finalUrl else finalUrl.replace(userToken, "***"))
            Tracker.loadUrl(this, finalUrl)
            // Compares the url as passed, not finalUrl, and needs an exact match with the base
            // url.
            if (url == AppConfig.instance.h5BaseUrl) {
                // 加载H5首页时发出登录状态事件
                NetworkStateHolder.loginStateSubject.onNext(true)
            }
        }
    }

    /**
     * setHtmlData goes through loadDataWithBaseURL and so bypasses this override, which keeps the
     * previously recorded site.
     */
    override fun loadUrl(url: String?) {
        // javascript: 地址只在当前页执行脚本，不改记下的站点
        if (url?.startsWith("javascript:") != true) openedUrl = url ?: ""
        super.loadUrl(url)
    }

    fun setHtmlData(html: String) {
        Tracker.loadDataWithBaseURL(this, "", html, "text/html", "UTF-8", "")
    }

    // 页面是否在本应用打开的站点上：重定向或跳转到其他域名的页面不应答 JS 桥；在主线程调用
    private fun isOpenedSite(): Boolean {
        // With no current page this returns false; hosts compare ignoring case, and Kotlin's
        // nullable equals also treats two null hosts as equal.
        val page = Uri.parse(url ?: return false)
        return page.host.equals(Uri.parse(openedUrl).host, ignoreCase = true)
    }

    private fun isAppH5Url(uri: Uri): Boolean {
        // With no configured base url this returns false; the path is ignored, but host and scheme
        // must both match, so an http url on the https base host gets no token.
        val base = Uri.parse(AppConfig.instance.h5BaseUrl ?: return false)
        val host = uri.host
        return !host.isNullOrEmpty() &&
            host.equals(base.host, ignoreCase = true) &&
            uri.scheme.equals(base.scheme, ignoreCase = true)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
