/*
 * Links an HCPWebView's title, progress and file-upload events to the app. Titles go to the view's
 * webTitleCallback, and progress goes to Tracker before the default handling. A file chooser
 * request stores the page's callback on the view, requests storage and camera permissions from the
 * top activity, and hands the outcome to WebActionConsumer.
 */
package app.web

import android.Manifest
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.modules.component.web.HCPWebView
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tbruyelle.rxpermissions3.RxPermissions

class HCPWebChromeClient(private val webView: HCPWebView) : WebChromeClient() {

    override fun onReceivedTitle(p0: WebView?, p1: String?) {
        super.onReceivedTitle(p0, p1)
        Log.i("HCPWebView", "onReceivedTitle: p0 = ${p0} p1 = ${p1}")
        // A null title is passed on as an empty string.
        webView.webTitleCallback?.invoke(p1 ?: "")
    }

    override fun onProgressChanged(p0: WebView?, p1: Int) {
        Tracker.onProgressChanged(this, p0, p1)
        super.onProgressChanged(p0, p1)
    }

    override fun onShowFileChooser(
        p0: WebView?,
        p1: ValueCallback<Array<Uri>>?,
        p2: FileChooserParams?,

        ): Boolean {
        Log.i("HCPWebView", "onShowFileChooser: p0 = ${p0} p1 = ${p1} p2 = ${p2}")
        webView.filePathCallback = p1
        // The subscription is added to the view's disposables, so a detach clears a pending
        // permission request.
        webView.compositeDisposable.add(
            RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ).subscribe(WebActionConsumer(webView, 1))
        )
        return true
    }

}
