/*
 * Handles page completion and link routing for an HCPWebView. When a page finishes, it publishes
 * false for login state and runs the view's finished callback. While hasDealLogin is false it also
 * sends session info to the page's saveBasicUserInfo, and then it shows the view. Navigations are
 * routed by scheme: web links go to FullWebActivity or an external app, hcpieltsbro links become
 * in-app routes, and other schemes go to an external app or the default handling.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.util.CommonUtils
import account.NetworkStateHolder
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.web.HCPWebView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject
import router.navigateWithString

class HCPWebViewClient(private val webView: HCPWebView) : WebViewClient() {

    override fun onPageFinished(p0: WebView?, p1: String?) {
        super.onPageFinished(p0, p1)
        NetworkStateHolder.loginStateSubject.onNext(false)
        webView.onPageFinishedCallback?.invoke()
        Log.i("HCPWebView", "onPageFinished: p1 = ${p1}")
        // Setting the flag first means only the first finished load while it is false sends user
        // info. Later loads skip this step until the flag is false again.
        if (webView.hasDealLogin == false) {
            webView.hasDealLogin = true
            if (UserSession.isLoggedIn()) {
                // Sends the current nickname, id, avatar, token and vip flag as a JSON literal,
                // for example saveBasicUserInfo({"userName":…,"userId":…,…}).
                val jsonObject = JSONObject().also {
                    it.put("userName", UserSession.nickname)
                    it.put("userId", UserSession.userId)
                    it.put("avatar", UserSession.avatar)
                    it.put("token", UserSession.token)
                    it.put("vipFlag", UserSession.vipFlag)
                }
                webView.evaluateJavascript(
                    "javascript:saveBasicUserInfo(${jsonObject.toString()})",
                    EmptyStringCallback.zeroCaseInstance)
                Log.i("HCPWebView", "saveBasicUserInfo: hasLogin")
            } else {
                // A logged-out session sends an empty object, so the page still receives the call.
                webView.evaluateJavascript(
                    "javascript:saveBasicUserInfo({})",
                    WebStringCallback.oneCaseInstance
                )
                Log.i("HCPWebView", "saveBasicUserInfo: hasNotLogin")
            }
        }
        // The view is made visible on every finished page, after the steps above.
        webView.visibility = View.VISIBLE
    }

    override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(p0, p1, error)
        Log.i("HCPWebView", "onReceivedError: error = ${error}")
    }

    override fun onReceivedHttpError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceResponse?) {
        super.onReceivedHttpError(p0, p1, p2)
        Log.i("HCPWebView", "onReceivedHttpError: p0 = ${p0} p1 = ${p1} p2 = ${p2}")
    }

    /**
     * Inside this method the parameter webView shadows the HCPWebView field, so hitTestResult
     * comes from the view reporting the load.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        Log.i("HCPWebView", "shouldOverrideUrlLoading: url = ${url}")
        val uri = Uri.parse(url)
        val tag = webView.hitTestResult
        // Taps on links and image links take the first branch. All other navigation types take the
        // else branch.
        when(tag.type) {
            WebView.HitTestResult.SRC_ANCHOR_TYPE,
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                // contains matches both http and https. A null scheme does not give true, so it
                // goes to the else branch.
                if (uri.scheme?.contains("http") == true) {
                    // URLs containing this host go to whatever app resolves ACTION_VIEW, with a
                    // toast if none does. Other web links open in FullWebActivity with the URL as
                    // its "url" argument.
                    if (url.contains("m.tb.cn")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (intent.resolveActivity(AppApplication.instance!!.packageManager) != null) {
                            ActivityUtils.getTopActivity().startActivity(intent)
                        } else {
                            ToastUtils.showShort("您的系统中没有安装相关应用")
                        }
                    } else {
                        "/app/FullWebActivity".navigateWithString(
                            "url",
                            url
                        )
                    }
                } else {
                    if (uri.scheme == "hcpieltsbro") {
                        val jumpRoute = uri.getQueryParameter("redirect_type") ?: ""
                        val extraParams = uri.getQueryParameter("id") ?: ""
                        if (extraParams.isBlank().not()) {
                            "$jumpRoute?$extraParams"
                        } else {
                            jumpRoute
                        }.apply {
                            CommonUtils.jumpWithDefaults(this)
                        }
                    } else {
                        // 其他无法处理的类型
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (intent.resolveActivity(AppApplication.instance!!.packageManager) != null) {
                            ActivityUtils.getTopActivity().startActivity(intent)
                        } else {
                            ToastUtils.showShort("您的系统中没有安装相关应用")
                        }
                    }
                }
            }
            else -> {
                // The case is ignored here. String?.equals gives false for a null scheme, so URLs
                // without a scheme fall through to the default handling.
                if (uri.scheme.equals("hcpieltsbro", false)) {
                    val jumpRoute = uri.getQueryParameter("redirect_type") ?: ""
                    val extraParams = uri.getQueryParameter("id") ?: ""
                    if (extraParams.isBlank().not()) {
                        "$jumpRoute?$extraParams"
                    } else {
                        jumpRoute
                    }.apply {
                        CommonUtils.jumpWithDefaults(this)
                    }
                } else if (uri.scheme.equals("weixin", false)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(AppApplication.instance!!.packageManager) != null) {
                        ActivityUtils.getTopActivity().startActivity(intent)
                    } else {
                        ToastUtils.showShort("您的系统中没有安装相关应用")
                    }
                } else {
                    // This is the only path that lets the base client decide. Every other path
                    // returns true, so the WebView does not load the URL itself.
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
        }
        return true
    }
}
