/*
 * Drives the account and security settings screen. Each button sits behind the shared 300 ms guard
 * on AppApplication.lastClickTime and does one job: copy the user id, open mobile rebinding with
 * the changeMobile type, prepare and open password change, bind or unbind WeChat, or open a web
 * safety center page. initData sets the title and asks WechatBindViewModel to load the bind
 * status. initListener routes the nickname, avatar and isBound streams to handlers on this
 * activity, and the WeChat button reads isBound.value to choose between unbind and bind.
 */
package com.pelneto.yasibro.modules.me.setting.controllers

import account.UserSession
import account2.BindOrUnbindWechatAction
import account2.NoOpAction
import account2.WechatBindViewModel
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import app.callback3.DispatchingConsumer
import app.callback5.CallbackConsumer
import app.config.AppConfig
import app.login.ui.LoginHelper
import utils.ClipboardUtils as ClipboardHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityAccountAndSafeBinding
import com.pelneto.yasibro.modules.login.models.VerificationType
import dialog.ConfirmDialogFragment
import ui.base.BaseActivity
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router
import vip.cell.DispatchConsumer
import wechat.WXManager

@Route(path = "/app/AccountAndSafeActivity")
class AccountAndSafeActivity : BaseActivity<ActivityAccountAndSafeBinding>() {
    companion object { const val INITIAL_VALUE = 0 }

    val vm by viewModels<WechatBindViewModel>()

    override fun initView() {
        val userIdCopyTextView: View = binding.userIdCopyTextView
        userIdCopyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || userIdCopyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The success toast follows the copy unconditionally.
                ClipboardHelper.copyText(UserSession.userId)
                ToastUtils.showShort("复制成功")
            }
        }

        val mobileChangeTextView: View = binding.mobileChangeTextView
        mobileChangeTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || mobileChangeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                app.callbacks.Router.getInstance()
                    .build("/app/BindMobileActivity")
                    .withSerializable("verificationType", VerificationType.changeMobile)
                    .navigation()
            }
        }

        val passwordChangeTextView: View = binding.passwordChangeTextView
        passwordChangeTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || passwordChangeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The mobile number goes into LoginHelper.avatarUrl and the zone, prefixed with
                // "+", into LoginHelper.openId before navigating; for example, zone 86 becomes
                // "+86".
                LoginHelper.avatarUrl = UserSession.mobile
                LoginHelper.openId = "+" + UserSession.zone
                Router.navigate("/app/UpdatePasswordActivity")
            }
        }

        val wechatBindTextView: View = binding.wechatBindTextView
        wechatBindTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wechatBindTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val viewModel = vm
                // isBound.value is read at click time. When bound, a confirmation dialog is shown
                // with BindOrUnbindWechatAction on this view model and NoOpAction as its two
                // actions. When not bound, a WeChat auth request is sent, tagged with this
                // screen's name.
                if (viewModel.isBound.value) {
                    ConfirmDialogFragment.show("提示", SpannableStringBuilder("确认解除绑定吗？"),
                        "解除绑定", "取消", BindOrUnbindWechatAction(viewModel), NoOpAction)
                } else {
                    WXManager.sendAuthRequest("AccountAndSafeActivity")
                }
            }
        }

        val safeCenterTextView: View = binding.safeCenterTextView
        safeCenterTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || safeCenterTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Joins AppConfig.baseUrl directly with safeCenter, so baseUrl must end in a
                // slash. For example, a base ending in "/api/" yields
                // ".../api/safeCenter?style=1&token=" followed by the current token.
                val url = "${AppConfig.baseUrl}safeCenter?style=1&token=${UserSession.token}"
                ItemOffsetCalculator.navigateWithString("/app/FullWebActivity", "url", url)
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("账户与安全")
        // Loads the bind status that isBound, and so the WeChat button's choice, depends on.
        vm.loadBindStatus()
    }

    override fun initListener() {
        compositeDisposable.add(vm.nickname.subscribe(CallbackConsumer(this, 13)))
        compositeDisposable.add(vm.avatar.subscribe(DispatchConsumer(this, 1)))
        compositeDisposable.add(vm.isBound.subscribe(DispatchingConsumer(this, 20)))
    }

}
