/*
 * Answers an HCPWebView's pending file chooser from a media picker. A cancel or an empty result
 * sends null, and otherwise the chosen files are sent as file URIs.
 */
package app.web

import android.net.Uri
import com.pelneto.yasibro.modules.component.web.HCPWebView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class HCPWebViewResultListener(val webView: HCPWebView) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
        webView.filePathCallback?.onReceiveValue(null)
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            // Each item uses compressPath when it is non-blank and realPath otherwise. Blank paths
            // are dropped, so if every item is blank an empty array is sent rather than null.
            val resultStr = result.map {
                val compressPath = it?.compressPath ?: ""
                if (compressPath.isBlank()) {
                    it?.realPath ?: ""
                } else {
                    compressPath
                }
            }.filter { it.isBlank().not() }.map { Uri.fromFile(File(it)) }.toTypedArray()
            webView.filePathCallback?.onReceiveValue(resultStr)
        } else {
            webView.filePathCallback?.onReceiveValue(null)
        }
    }
}
