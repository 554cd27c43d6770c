/*
 * Confirms or abandons a scanned login. The confirm button sends the text held in
 * MessageRouter.text as uuId, with device and user details, to updateScanLoginStatus, and emits
 * vm.finish on success. The rescan button emits vm.finish and reopens the scanner, or the login
 * screen when UserSession.token is blank. initListener connects vm.needLogin and vm.finish to
 * handlers on this activity.
 */
package com.pelneto.yasibro.modules.me.scan.controllers

import account.UserSession
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import app.config.AppConfig
import app.consumers3.MultiActionConsumer
import app.messaging.MessageRouter
import app.net.RetrofitClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityScanLoginBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import oral.login.ErrorCodeObserver
import oral.login.LoginViewModel
import ui.base.BaseActivity
import unnamed.MessageBuilder
import app.callbacks.Router

@Route(path = "/app/ScanLoginActivity")
class ScanLoginActivity : BaseActivity<ActivityScanLoginBinding>() {

    val vm by viewModels<LoginViewModel>()

    override fun initData() {
        binding.baseNavigationView.applySecondaryBackImage()
    }

    override fun initView() {
        val confirmTextView: View = binding.confirmTextView
        confirmTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // AppApplication.lastClickTime is shared app-wide and is updated only on accepted
            // clicks. With clicks at 1000 and 1200 ms, the second is dropped (200 is not over
            // 300), but a click at 1350 ms passes. A Checkable view skips the check.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val uuId = MessageRouter.text
                // Errors go to ErrorCodeObserver with the view model, and the disposable is kept
                // in the view model's compositeDisposable rather than the activity's.
                val disposable = MessageBuilder.applyTransform(
                    RetrofitClient.api.updateScanLoginStatus(
                        mapOf(
                            "appVersion" to AppConfig.appVersion,
                            "channel" to 1,
                            "deviceName" to AppConfig.deviceModel,
                            "deviceType" to AppConfig.osName,
                            "deviceId" to AppConfig.deviceId,
                            "userId" to UserSession.userId,
                            "uuId" to uuId
                        )
                    ),
                    "RetrofitClient.api.scanL\u2026edulersUnPackTransform())"
                ).subscribe({ vm.finish.onNext(Unit) }, ErrorCodeObserver(vm))
                vm.compositeDisposable.add(disposable)
            }
        }

        val reScanTextView: View = binding.reScanTextView
        reScanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Same shared 300 ms guard as the confirm button.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || reScanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // finish is emitted before the route is chosen. With a blank token, the login
                // screen opens instead of the scanner, unless it is already on top.
                vm.finish.onNext(Unit)
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ScanActivity")
                }
            }
        }
    }

    override fun initListener() {
        compositeDisposable.add(vm.needLogin.subscribe(DispatchingConsumer(this, 19)))
        compositeDisposable.add(vm.finish.subscribe(SwitchedCallback(this, 15)))
    }

}
