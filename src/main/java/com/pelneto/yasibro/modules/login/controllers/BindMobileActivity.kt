/*
 * Shows a screen where the user enters a phone number and international zone, then moves on to
 * verification. The view model holds zone, number and agreement state as subjects. initListener
 * pushes their values into the views, and initView's listeners push user input back and trigger
 * the next step. initData hands the routed verificationType to the view model, and the next button
 * reads it to choose between a binding check with an encrypted number and going straight to
 * verification.
 */
package com.pelneto.yasibro.modules.login.controllers

import app.login.ui.LoginHelper
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityBindMobileBinding
import com.pelneto.yasibro.modules.login.models.VerificationType
import com.pelneto.yasibro.utils.LogUtils
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import account.AppNotificationManager
import app.callbacks.Router
import style.setRoundBackground
import unnamed.MessageBuilder
import com.blankj.utilcode.util.EncryptUtils
import utils.DensityUtils2
import app.callback.VerificationEntryViewModel

/**
 * Registered under PATH, so navigating to "/app/BindMobileActivity" opens this screen.
 */
@Route(path = BindMobileActivity.PATH)
class BindMobileActivity :
    BaseActivity<ActivityBindMobileBinding>() {

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_ZERO = 0

        /**
         * 定义 'route'
         */
        const val PATH = "/app/BindMobileActivity"

        private const val TAG = "HCPEncryptUtils"

        /**
         * Public key for encrypting the number in the next button's handler; it is Base64-decoded
         * with NO_WRAP before use.
         */
        private const val base64RsaPublicKey =
            "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ"
    }

    /**
     * Ioc
     */
    @Autowired
    @JvmField
    var verificationType: VerificationType = VerificationType.none

    /**
     * Created on first read of viewModel, so every listener below shares one instance.
     */
    val viewModelLazy: Lazy<VerificationEntryViewModel> = viewModels()
    val viewModel: VerificationEntryViewModel
        get() = viewModelLazy.value

    override fun initListener() {

        // Incoming notification messages are treated as the selected zone and go into
        // viewModel.zone, which the next subscription writes into zoneTextView.
        compositeDisposable.add(
            AppNotificationManager.messageSubject
                .subscribe { viewModel.zone.onNext(it) }
        )

        // 国际区号
        compositeDisposable.add(
            viewModel.zone
                .subscribe { binding.zoneTextView.text = it }
        )

        // 手机号码
        compositeDisposable.add(
            viewModel.mobile
                .distinctUntilChanged()
                .subscribe { binding.mobileEditText.setText(it) }
        )

        // 下一步是否可用
        compositeDisposable.add(
            viewModel.agreedToPolicy
                .subscribe {
                    // The button is only dimmed and stays clickable; the click handler checks the
                    // same value again.
                    if (it) {
                        binding.nextTextView.alpha = 1.0f
                    } else {
                        binding.nextTextView.alpha = 0.4f
                    }
                }
        )

    }

    override fun initView(): Unit = binding.run {
        // 国际区号
        zoneTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // lastClickTime is shared by every guarded view on the app object. A click at 1000 ms
            // followed by one at 1200 ms is ignored (200 ≤ 300), but a click at 1301 ms is
            // accepted.
            val currentTimeMillis = System.currentTimeMillis()
            // 300 毫秒内的重复点击忽略
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zoneTextView is Checkable) {
                // The time is updated only for accepted clicks, so the 300 ms window counts from
                // the last accepted one.
                AppApplication.lastClickTime = currentTimeMillis
                Router.navigate("/app/ChooseMobileZoneActivity")
            }
        }
        // 手机号码
        mobileEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // distinctUntilChanged on mobile stops this value from being set back into the
                // field, which would otherwise fire this watcher again in a loop.
                viewModel.mobile.onNext(editable.toString())
                // setText from the mobile subscription resets the cursor, so it is moved back to
                // the end.
                binding.mobileEditText.setSelection(binding.mobileEditText.length())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // 清除
        clearImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Clearing the field fires the TextWatcher, which pushes "" into viewModel.mobile.
                binding.mobileEditText.setText("")
            }
        }

        // 下一步
        nextTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || nextTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only an explicit false stops the request here.
                if (viewModel.agreedToPolicy.value == false) {
                    ToastUtils.showShort("请填写手机号")
                    return@setOnClickListener
                }
                // 请求[验证手机]
                if (viewModel.verificationType == VerificationType.wxBindMobile) {
                    // 微信登录
                    val openId = LoginHelper.unionId
                    // The variable is reassigned because the encrypted text replaces the plain
                    // number.
                    var mobile: String = viewModel.mobile.value
                    val zone: String = viewModel.zone.value
                    // A blank number skips encryption and is sent as it is.
                    if (!mobile.isBlank()) {
                        // RSA加密手机号
                        try {
                            // The UTF-8 bytes are RSA-encrypted with PKCS1 padding, and the result
                            // is Base64-encoded without line breaks so it forms one request
                            // string.
                            val bytes = mobile.toByteArray(Charsets.UTF_8)
                            val encrypted = Base64.encode(
                                EncryptUtils.encryptRSA(
                                    bytes,
                                    Base64.decode(base64RsaPublicKey, Base64.NO_WRAP),
                                    2048,
                                    "RSA/ECB/PKCS1Padding"
                                ),
                                Base64.NO_WRAP
                            )
                            mobile = String(encrypted, Charsets.UTF_8)
                        } catch (e: Exception) {
                            // 加密失败时使用原手机号
                        }
                        // This logs whichever value will be sent.
                        LogUtils.log("encryptMobile: result=", mobile, TAG)
                    }
                    // Stripping "+" and parsing turns "+44" into 44; a non-numeric zone throws
                    // NumberFormatException inside this handler. goToVerification runs only on
                    // success, and errors go to ExceptionConsumer.
                    viewModel.compositeDisposable.add(
                        MessageBuilder.applySchedulers(
                            RetrofitClient.api
                                .checkWeChatBinding(
                                    mapOf(
                                        "mobile" to mobile,
                                        "source" to "0",
                                        "unionId" to openId,
                                        "zone" to zone.replace("+", "")
                                            .toInt(),
                                        "isChk" to true
                                    )
                                ),
                            "RetrofitClient.api.reque\u2026edulersUnPackTransform())"
                        )
                            .subscribe({ viewModel.goToVerification() }, ExceptionConsumer())
                    )
                } else {
                    // All other verification types go straight to verification without the binding
                    // check.
                    viewModel.goToVerification()
                }
            }
        }
    }

    /**
     * The corner radius of 18 dp is converted to pixels for the input row's rounded background.
     */
    override fun initData() {
        // 输入框背景
        binding.mobileLinearLayout.setRoundBackground(
            Color.parseColor("#f4f9ff"),
            DensityUtils2.dp2px(18.0f)
        )

        // The next button reads viewModel.verificationType, so it holds the routed value only
        // after this line runs.
        viewModel.verificationType = verificationType
    }


}
