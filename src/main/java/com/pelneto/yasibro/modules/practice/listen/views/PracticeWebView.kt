/*
 * Shows the practice page and turns calls from its JavaScript into events on three RxJava
 * PublishSubjects, which deliver only to observers subscribed at that moment. init configures the
 * settings, exposes JavascriptBridge to the page, attaches PracticeWebViewClient and extends the
 * user agent. setData stores the URL it loads, and isOpenedSite later compares the current page's
 * host with that URL's host. Bridge methods parse their JSON with Gson on the calling thread, then
 * post the emission to the view's thread, where it happens only if the page is still on the opened
 * host.
 */
package com.pelneto.yasibro.modules.practice.listen.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.tracker.Tracker
import com.tencent.smtt.sdk.WebView
import com.google.gson.Gson
import utils.ScreenUtils as ResponseParser
import app.listen2.PracticeWebViewClient
import utils.WindowUtils
import java.lang.ref.WeakReference

/**
 * 练习页面使用的webView
 */
class PracticeWebView(context: Context, attributeSet: AttributeSet) :
    WebView(context, attributeSet, 0) {

    var bottomSpace = 0

    //统计答题数目
    val calcQuestionNumsCallback = io.reactivex.rxjava3.subjects.PublishSubject.create<CalcQuestionNumsBean>()

    //提交成功
    val questionsSubmitSuccessCallback = io.reactivex.rxjava3.subjects.PublishSubject.create<QuestionsSubmitSuccessBean>()

    //点击图片 - 收看更多图片
    val showPicsView = io.reactivex.rxjava3.subjects.PublishSubject.create<ShowPicsViewBean>()

    var hasDealLogin = false

    private var openedUrl = "" // setData 打开的地址，JS 桥只应答同一站点上的页面

    companion object {
        const val defaultFlag = 0
    }


    init {
        // Remote debugging of page content is turned on only for builds whose application info
        // carries the debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8" // 设置字符编码
            allowFileAccess = true
            setGeolocationEnabled(false);
            // Nothing is read from the cache and the app cache is off, so each load fetches the
            // page from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)
        }
        // Page scripts reach the bridge through a global object with this name, and can call only
        // its annotated methods.
        addJavascriptInterface(JavascriptBridge(), "WebViewJavascriptBridge")
        setWebViewClient(PracticeWebViewClient(this))

        // The window listener is registered only when a live Activity is found behind this
        // context.
        context.getActivity()?.let {
            WindowUtils.registerListener(it.window) { }
        }

        val windowSizeClass = ResponseParser.getOverallScreenValue(context)
        // This is 1 when the full-screen value is positive, otherwise 0.
        val overallScreen = if (windowSizeClass > 0f) 1 else 0

        // Appends to the default agent, so a page can read the app version, the OS release and the
        // 0 or 1 overallScreen flag from it.
        settings.userAgentString =
            settings.userAgentString + " ieltsbro/${AppUtils.getAppVersionName()} deviceVersion/${Build.VERSION.RELEASE} overallScreen/${overallScreen}"
    }

    /**
     * Walks the wrapper chain through baseContext until it reaches an Activity, reading a
     * DecorContext's activity by reflection. It stops at a non-wrapper, a null base or an already
     * visited context, and returns a found Activity only if ActivityUtils reports it alive.
     */
    private fun Context.getActivity(): Activity? {
        val list: MutableList<Context?> = ArrayList()
        var curContext: Context? = this
        var activity: Activity? = null
        while (true) {
            if (curContext !is ContextWrapper) break
            if (curContext is Activity) {
                activity = curContext
                break
            }

            // A reflection failure gives null, and the walk continues with the base context.
            activity = if (curContext.javaClass.name == "com.android.internal.policy.DecorContext") {
                try {
                    val field = curContext.javaClass.getDeclaredField("mActivityContext")
                    field.isAccessible = true

                    (field[curContext] as WeakReference<Activity?>).get()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (activity != null) break

            list.add(curContext)
            curContext = curContext.baseContext
            if (curContext == null) break
            // Visited wrappers are kept in the list, so a chain that loops back ends here instead
            // of running forever.
            if (list.contains(curContext)) {
                //循环包裹
                break
            }
        }

        if (activity != null && ActivityUtils.isActivityAlive(activity)) {
            return activity
        }
        return null
    }

    /**
     * 加载页面数据
     */
    fun setData(url: String) {
        // A blank URL is ignored and leaves openedUrl as it was.
        if (url.isBlank()) return
        Log.i("PracticeWebView", "setData: url=${url}")
        // Stored before loading, so bridge calls from the new page are checked against its host.
        openedUrl = url
        Tracker.loadUrl(this, url)
    }

    // 页面是否在 setData 打开的站点上：重定向或跳转到其他域名的页面不应答 JS 桥；在主线程调用
    private fun isOpenedSite(): Boolean {
        // With no current URL the result is false. Only hosts are compared, so a different scheme,
        // port or path on the same host still counts as the opened site.
        val page = Uri.parse(url ?: return false)
        return page.host.equals(Uri.parse(openedUrl).host, ignoreCase = true)
    }

    // 定义JS需要调用的方法
    // 被JS调用的方法必须加入@JavascriptInterface注解
    inner class JavascriptBridge {
        /**
         * init, registerHandler and callHandler only log their arguments and emit nothing.
         */
        @JavascriptInterface
        fun init(json: String) {
            Log.i("PracticeWebView", "注册方法 init 调用 json=${json}")
        }


        @JavascriptInterface
        fun registerHandler(method: String, json: String) {
            Log.i("PracticeWebView", "注册方法 registerHandler 调用 method=${method} json=${json}")
        }

        @JavascriptInterface
        fun callHandler(method: String, params: String, result: String) {
            Log.i("PracticeWebView", "注册方法 callHandler 调用 method=${method} params=${params} result=${result}")

        }

        //统计答题数目
        @JavascriptInterface
        fun calcQuestionNums(json: String) {
            Log.i("PracticeWebView", "注册方法 calcQuestionNums3 调用 json=${json}")
            // Bridge methods run on a WebView background thread, not the main thread: the count
            // is passed on from the main thread, and only from a page of the opened site.
            val bean = Gson().fromJson(json, CalcQuestionNumsBean::class.java)
            post { if (isOpenedSite()) calcQuestionNumsCallback.onNext(bean) }
        }

        //提交成功
        @JavascriptInterface
        fun questionsSubmitSuccess(json: String) {
            Log.i("PracticeWebView", "注册方法 questionsSubmitSuccess 调用 json=${json}")
            val bean = Gson().fromJson(json, QuestionsSubmitSuccessBean::class.java)
            post {
                if (isOpenedSite()) questionsSubmitSuccessCallback.onNext(bean)
            }
        }

        //上一页
        @JavascriptInterface
        fun popPrevPage(json: String) {
            Log.i("PracticeWebView", "注册方法 popPrevPage 调用 json=${json}")
            handler.post {
            }
        }


        //点击图片 - 收看更多图片
        @JavascriptInterface
        fun showPicsView(json: String) {
            Log.i("PracticeWebView", "注册方法 showPicsView 调用 json=${json}")
            val bean = Gson().fromJson(json, ShowPicsViewBean::class.java)
            // The bean is emitted even when index or list is null, so subscribers get these values
            // exactly as the page sent them.
            post { if (isOpenedSite()) showPicsView.onNext(bean) }
            if (bean.index != null && bean.list != null) {
                handler.post {
                }
            }
        }

        //点击单词 - 翻译
        @JavascriptInterface
        fun showTranslateWord(json: String) {
            Log.i("PracticeWebView", "注册方法 showTranslateWord 调用 json=${json}")
            handler.post {
            }
        }
    }


    // 创建时间
    private var createdAt = System.currentTimeMillis()
}
