/*
 * WebView for generic pages: the constructor enables JavaScript, DOM storage and file access,
 * turns off caching and geolocation, and installs the common clients. setData loads a url
 * unchanged and setHtmlData loads an HTML string, both through the Tracker wrapper.
 */
package com.pelneto.yasibro.modules.component.web

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.AttributeSet
import android.util.Log
import app.web.CommonWebChromeClient
import app.web.CommonWebViewClient
import com.bytedance.applog.tracker.Tracker
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CommonWebView(context: Context, attributeset: AttributeSet?) : WebView(context, attributeset, 0) {

    /**
     * Exposed as a plain field for Java callers; nothing in this class reads or sets it.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    var compositeDisposable = CompositeDisposable()

    init {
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
        webViewClient = CommonWebViewClient()
        webChromeClient = CommonWebChromeClient(this)
    }
    
    fun setData(url: String) {
        Log.i("CommonWebView", "setData: original uri=$url")
        Tracker.loadUrl(this, url)
    }

    fun setHtmlData(html: String) {
        // Base64 with NO_WRAP keeps characters such as # or % in the HTML from being read as url
        // syntax by loadData, and adds no line breaks.
        val encoded = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        Tracker.loadData(this, encoded, "text/html; charset=utf-8", "base64")
    }
}
