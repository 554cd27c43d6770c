/*
 * Shows the settings screen and wires five rows to click handlers. All handlers share one debounce
 * timestamp, AppApplication.lastClickTime. The account, notification and privacy rows open their
 * own screen when the session token is non-blank, and otherwise open login. The user-agreement row
 * opens the configured URL in a web page without checking login. The logout row asks for
 * confirmation, then calls the logout API, and the view model holds the request's subscription.
 */
package com.pelneto.yasibro.modules.me.setting.controllers

import account.UserSession
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import app.dispatch7.ActionConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivitySettingBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import app.config.AppConfig
import dialog.ConfirmDialogFragment
import app.callbacks.Router
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import ui.style.applyStyle
import unnamed.RouteOutlines
import unnamed.RxOutlines
import util.DensityUtils
import viewmodels.SettingViewModel

/**
 * ARouter registers this activity under this path, so it can be opened by path string like the
 * routes navigated to below.
 */
@Route(path = "/app/SettingActivity")
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity.
     */
    val viewModel: SettingViewModel by viewModels()

    override fun initView() {
        // Clicks within 300 ms of the last app-wide click are ignored, except on checkable views
        val accountAndSafeTextView = binding.accountAndSafeTextView
        accountAndSafeTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Worked case: if the last accepted click was at 1000 ms, a click at 1250 ms gives
            // 250, which is not over 300, so it is dropped; a click at 1301 ms gives 301 and
            // passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || accountAndSafeTextView is Checkable) {
                // The timestamp moves only on accepted clicks, so a burst of dropped clicks does
                // not keep extending the blocked window.
                AppApplication.lastClickTime = currentTimeMillis
                // A token that is empty or only whitespace counts as logged out.
                if (UserSession.token.isBlank()) {
                    // This check avoids stacking a second login screen when one is already on top.
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/AccountAndSafeActivity")
                }
            }
        }

        // Same debounce and login gate as the account row; only the target route differs.
        val notificationTextView = binding.notificationTextView
        notificationTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || notificationTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/NotificationSettingActivity")
                }
            }
        }

        // Same pattern again, routing to the privacy screen once logged in.
        val privacyTextView = binding.privacyTextView
        privacyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || privacyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/PrivacyActivity")
                }
            }
        }

        val userAgreementTextView = binding.userAgreementTextView
        userAgreementTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || userAgreementTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The agreement is public, so this row skips the token check.
                val userAgreementUrl = AppConfig.userAgreementUrl
                RouteOutlines.navigateWithString(userAgreementUrl, "url", "/app/FullWebActivity", "url", userAgreementUrl)
            }
        }

        val logoutTextView = binding.logoutTextView
        logoutTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || logoutTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The first lambda runs on confirm and starts the logout; the second, for cancel,
                // does nothing.
                ConfirmDialogFragment.show(
                    "提示",
                    SpannableStringBuilder("确认退出登录吗？"),
                    "退出登录",
                    "取消",
                    {
                        val value = viewModel
                        // A successful response goes to ActionConsumer.onTokenExpired, and errors
                        // go to ExceptionConsumer.
                        val disposable = RxOutlines.schedulersUnPack(
                            RetrofitClient.api.logout("0", UserSession.token),
                            "RetrofitClient.api.logou\u2026edulersUnPackTransform())"
                        ).subscribe(ActionConsumer.onTokenExpired, ExceptionConsumer())
                        // The subscription is added to the view model's compositeDisposable rather
                        // than being dropped.
                        value.compositeDisposable.add(disposable)
                    },
                    {}
                )
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("设置")

        // The style uses a grey colour and 18 dp, which is converted to pixels for the current
        // screen density.
        binding.logoutTextView.applyStyle(Color.parseColor("#B5B6BA"), DensityUtils.dp2px(18.0f))
    }
}
