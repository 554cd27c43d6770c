/*
 * Runs a portrait QR scanner and routes each decoded text. Texts containing "1:" are kept in
 * MessageRouter.text and lead to scan login, or to the login screen when UserSession.token is
 * blank. http/https links on two fixed domains open in FullWebActivity, and anything else shows a
 * not-supported label. initPresenter builds the ScanPresenter and its ScanDecoder with beep and
 * feedback off.
 */
package com.pelneto.yasibro.modules.me.scan.controllers

import account.UserSession
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelneto.yasibro.utils.LogUtils
import app.messaging.MessageRouter
import utils.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.common.views.BaseNavigationView
import decoder.ScanDecoder
import results.ScanResult
import scanner.BaseScanActivity
import scanner.ScanConfig
import scanner.ScanMode
import scanner.ScanPresenter
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router
import java.net.URI

@Route(path = "/app/ScanActivity")
class ScanActivity : BaseScanActivity() {

    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun initPresenter() {
        // The presenter is bound to scanView and this activity, and onScanResult casts it back to
        // ScanPresenter, so it must stay that type.
        presenter = ScanPresenter(this, scanView).apply {
            activity = this@ScanActivity
        }
        // scanConfig is passed only to the ScanDecoder below, so these settings act through the
        // decoder.
        val scanConfig = ScanConfig().apply {
            scanMode = ScanMode.DEFAULT
            playBeep = false
            viewfinderRatio = 0.8f
            margin = 0
            offset = 0
        }
        (presenter as ScanPresenter).apply {
            feedback?.enabled = false
            decodeEnabled = true
            decoder = ScanDecoder(scanConfig)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        app.callbacks.Router.getInstance().inject(this)
        StatusBarUtils.applyStyle(this, 0)
        findViewById<BaseNavigationView>(R.id.baseNavigationView).apply {
            setTitle("扫描二维码")
            applySecondaryTitleColor()
            setBackIconTertiary()
        }
    }

    override fun onScanResult(result: ScanResult?): Boolean {
        LogUtils.debug("onScanResultCallback: result=", result?.text, "ScanActivity")
        // A null result or null text becomes an empty string, which matches no branch and reveals
        // the not-supported label.
        val text = result?.text ?: ""
        return when {
            text.contains("1:") -> {
                (presenter as ScanPresenter).scanning = false
                MessageRouter.text = text
                if (UserSession.token.isBlank()) {
                    // Avoids pushing the login screen again when it is already on top.
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ScanLoginActivity")
                }
                false
            }
            isWebUrlOfDomain(text, "learnsite.example") -> {
                ItemOffsetCalculator.navigateWithString("/app/FullWebActivity", "url", text)
                false
            }
            isWebUrlOfDomain(text, "partnersite.example") -> {
                ItemOffsetCalculator.navigateWithString("/app/FullWebActivity", "url", text)
                false
            }
            else -> {
                // Only this branch returns true.
                findViewById<TextView>(R.id.no_support_text_view).visibility = View.VISIBLE
                true
            }
        }
    }

    private fun isWebUrlOfDomain(text: String, domain: String): Boolean {
        val uri = runCatching { URI(text) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase()?.trimEnd('.') ?: return false
        return host == domain || host.endsWith(".$domain")
    }

}
