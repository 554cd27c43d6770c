/*
 * Logs load errors, HTTP errors, finished pages and URL overrides under the "CommonWebView" tag.
 * Every override also calls the default WebViewClient handling, so pages load just as they would
 * with the base client.
 */
package app.web

import android.util.Log
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class CommonWebViewClient: WebViewClient() {

    override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(p0, p1, error)
        Log.i("CommonWebView", "onReceivedError: error = ${error}")
    }

    override fun onReceivedHttpError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceResponse?) {
        super.onReceivedHttpError(p0, p1, p2)
        Log.i("CommonWebView", "onReceivedHttpError: p0 = ${p0} p1 = ${p1} p2 = ${p2}")
    }

    override fun onPageFinished(p0: WebView?, p1: String?) {
        super.onPageFinished(p0, p1)
        Log.i("CommonWebView", "onPageFinished: p1 = ${p1}")
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        Log.i("CommonWebView", "shouldOverrideUrlLoading: url = ${url}")
        // The base decision is returned unchanged, so URL handling gains only the log line.
        return super.shouldOverrideUrlLoading(webView, url)
    }


}
