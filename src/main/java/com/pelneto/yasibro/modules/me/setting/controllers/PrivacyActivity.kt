/*
 * Builds a privacy menu with four entries: three open policy pages in a web screen, and the fourth
 * opens the permission explanation. Each listener first applies the app-wide 300 ms tap filter on
 * AppApplication.lastClickTime. The web entries pass a URL from AppConfig to
 * WebRouter.navigateWithString along with the /app/FullWebActivity route. The permission entry
 * checks UserSession.token first and sends the user to login instead when the token is blank.
 */
package com.pelneto.yasibro.modules.me.setting.controllers

import account.UserSession
import android.widget.Checkable
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityPrivacyBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import app.config.AppConfig
import app.callbacks.Router
import unnamed.WebRouter

@Route(path = "/app/PrivacyActivity")
class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>() {
    override fun initView() {
        val privacyTextView = binding.privacyTextView
        privacyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated taps within 300 ms, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            // A filtered tap leaves lastClickTime unchanged, so the window is always measured from
            // the last accepted tap, on any screen.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || privacyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                AppConfig.privacyPolicyUrl.let {
                    // The URL is passed twice: as the first argument and as the value for the
                    // final "url" key. The other two web entries below use their own AppConfig
                    // URLs in the same way.
                    WebRouter.navigateWithString(it, "url", "/app/FullWebActivity", "url", it)
                }
            }
        }

        val personInfoTextView = binding.personInfoTextView
        personInfoTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || personInfoTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                AppConfig.userInfoCollectionUrl.let {
                    WebRouter.navigateWithString(it, "url", "/app/FullWebActivity", "url", it)
                }
            }
        }

        val otherInfoTextView = binding.otherInfoTextView
        otherInfoTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || otherInfoTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                AppConfig.thirdInfoShareUrl.let {
                    WebRouter.navigateWithString(it, "url", "/app/FullWebActivity", "url", it)
                }
            }
        }

        val permissionTextView = binding.permissionTextView
        permissionTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || permissionTextView is Checkable) {
                // isBlank treats an empty or whitespace-only token as logged out, so only a token
                // with visible characters reaches the permission screen.
                AppApplication.lastClickTime = currentTimeMillis
                // Without a login the user is sent to the login page first
                if (UserSession.token.isBlank()) {
                    // Nothing is routed when ActivityUtils.getTopActivity() is already a LoginActivity.
                    ActivityUtils.getTopActivity().let {
                        // This check stops a second tap from stacking another login page on top of
                        // one that is already showing.
                        if (it !is LoginActivity)
                            Router.routerTo("/app/LoginActivity")
                    }
                } else
                    Router.routerTo("/app/PermissionActivity")
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("隐私")
    }
}
