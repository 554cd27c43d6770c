/*
 * A WebViewClient for a PracticeWebView that passes the session's user state into the page after a
 * load finishes. The webView's hasDealLogin flag makes this happen only on the first finished load
 * of that view. HTTP and resource errors are passed to the default handling and only logged.
 */
package app.listen2

import android.util.Log
import account.UserSession
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import org.json.JSONObject
import com.pelneto.yasibro.utils.LogUtils

class PracticeWebViewClient(val webView: PracticeWebView) : com.tencent.smtt.sdk.WebViewClient() {
    override fun onPageFinished(p0: com.tencent.smtt.sdk.WebView, p1: String?) {
        super.onPageFinished(p0, p1)
        LogUtils.logInfo("onPageFinished: p1 = ", p1, "PracticeWebView")

        // Hand the login state to the page once
        if (!webView.hasDealLogin) {
            // The flag is set before any script runs, so later page loads or redirects in the same
            // view skip the hand-off.
            webView.hasDealLogin = true

            if (UserSession.isLoggedIn()) {
                val json = JSONObject()
                json.put("userName", UserSession.nickname)
                json.put("userId", UserSession.userId)
                json.put("avatar", UserSession.avatar)
                json.put("token", UserSession.token)
                json.put("vipFlag", UserSession.vipFlag)

                // The JSON object text is placed directly as the function's argument. The script's
                // result callback is left empty.
                val expression: String = "javascript:saveBasicUserInfo(" + json.toString() + ")"
                webView.evaluateJavascript(expression) { }
                Log.i("PracticeWebView", "saveBasicUserInfo: hasLogin")
            } else {
                // When logged out, the page still receives the call, but with an empty object.
                val expression: String = "javascript:saveBasicUserInfo({})"
                webView.evaluateJavascript(expression) { }
                Log.i("PracticeWebView", "saveBasicUserInfo: hasNotLogin")
            }
        }
    }

    override fun onReceivedHttpError(
        p0: com.tencent.smtt.sdk.WebView,
        p1: WebResourceRequest,
        p2: WebResourceResponse
    ) {
        super.onReceivedHttpError(p0, p1, p2)
        Log.i("PracticeWebView", "onReceivedHttpError: p2 = " + p2)
    }

    override fun onReceivedError(
        p0: com.tencent.smtt.sdk.WebView,
        p1: WebResourceRequest,
        p2: WebResourceError
    ) {
        super.onReceivedError(p0, p1, p2)
        Log.i("PracticeWebView", "onReceivedError: error = " + p2)
    }
}
