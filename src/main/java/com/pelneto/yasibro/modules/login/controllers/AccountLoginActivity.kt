/*
 * Runs the phone-number login screen, which has a password mode and a quick mode that continues to
 * a verification-code screen. Text fields push their contents into subjects on
 * AccountLoginViewModel. Subscriptions set up in initListener redraw the screen from loginType,
 * agreedToPolicy and zone. In password mode the login button RSA-encrypts the mobile number,
 * builds a request map and subscribes to loginWithPassword. In quick mode it stores the number and
 * zone in LoginHelper and routes onward. Every click handler first passes through canClick, which
 * debounces against a click time shared through AppApplication.
 */
package com.pelneto.yasibro.modules.login.controllers

import app.login.ui.LoginHelper
import actions.SubscribeActions
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import callbacks.NextActions
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityAccountLoginBinding
import com.pelneto.yasibro.modules.login.models.AccountLoginType
import com.pelneto.yasibro.modules.login.models.VerificationType
import app.config.AppConfig
import com.pelneto.yasibro.push.AppIntentService
import app.config.UserPrefs
import helpers.FinallyActions
import app.callbacks.Router
import logging.LogHelper
import app.api.AppApiWork
import account.AppNotificationManager
import unnamed.RxUtils
import style.ViewStyler
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import app.callback.AccountLoginViewModel
import app.callback.PasswordLoginErrorHandler
import res.DrawableUtils as ViewUtils
import wechat.WXManager

@Route(path = "/app/AccountLoginActivity")
class AccountLoginActivity : BaseActivity<ActivityAccountLoginBinding>() {

    /**
     * Comes from the activity's default factory and owns the compositeDisposable that holds the
     * password-login request.
     */
    val viewModel: AccountLoginViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * Tracks whether the password is masked; each tap on the eye icon flips it and sets the
     * field's input type to match.
     */
    var passwordHidden = true

    override fun initView() {
        binding.zoneTextView.setOnClickListener {
            // The same canClick guard opens every click handler, so a second tap within the shared
            // debounce window does nothing.
            if (!canClick(binding.zoneTextView as View)) return@setOnClickListener
            Router.navigate("/app/ChooseMobileZoneActivity")
        }
        binding.loginTextView.setOnClickListener {
            if (!canClick(binding.loginTextView as View)) return@setOnClickListener
            // Hides the keyboard of whichever activity is on top, skipping it when ActivityUtils
            // reports none.
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                KeyboardUtils.hideSoftInput(activity.window)
            }
            if (viewModel.loginType.value == AccountLoginType.passwordLogin) {
                // Only agreedToPolicy is checked here; the mobile gets no checks before the
                // request except the blank test below, and the password gets none.
                if (viewModel.agreedToPolicy.value == false) {
                    ToastUtils.showShort("\u8bf7\u586b\u5199\u624b\u673a\u53f7\u3001\u5bc6\u7801")
                } else {
                    // Each of mobile, zone and password must already hold a value, since each !!
                    // throws otherwise.
                    var mobile: String = viewModel.mobile.value!!
                    val zone: String = viewModel.zone.value!!
                    val password: String = viewModel.password.value!!
                    // A blank mobile skips encryption and is sent as it is.
                    if (!mobile.isBlank()) {
                        try {
                            // The UTF-8 bytes are encrypted with RSA and PKCS#1 padding under the
                            // public key decoded from the embedded Base64 string. The ciphertext
                            // is then Base64-encoded without line breaks, so it fits in one
                            // request field.
                            val bytes = mobile.toByteArray(Charsets.UTF_8)
                            val encoded = Base64.encode(
                                EncryptUtils.encryptRSA(
                                    bytes,
                                    Base64.decode(
                                        "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ",
                                        Base64.NO_WRAP
                                    ),
                                    2048,
                                    "RSA/ECB/PKCS1Padding"
                                ),
                                Base64.NO_WRAP
                            )
                            mobile = String(encoded, Charsets.UTF_8)
                        } catch (e: Exception) {
                            // on failure the plain mobile is sent
                        }
                        LogHelper.log("encryptMobile: result=", mobile, "HCPEncryptUtils")
                    }
                    // The zone is sent as an integer with its plus sign removed, so "+44" becomes
                    // 44. A missing push client id is sent as an empty string.
                    val map = mapOf(
                        "appVersion" to AppConfig.appVersion,
                        "channel" to 1,
                        "deviceName" to AppConfig.deviceModel,
                        "deviceType" to AppConfig.osName,
                        "deviceid" to AppConfig.deviceId,
                        "loginType" to 0,
                        "pushToken" to (AppIntentService.clientId ?: ""),
                        "systemVersion" to AppConfig.systemVersion,
                        "mobile" to mobile,
                        "password" to password,
                        "zone" to Integer.valueOf(zone.replace("+", "")),
                        "isChk" to true
                    )
                    // The shared subscribe and finally actions run around the unpacked API call,
                    // success goes to NextActions.onNext, and errors go to
                    // PasswordLoginErrorHandler.
                    val disposable = RxUtils.unpack(
                        AppApiWork.api.loginWithPassword(map),
                        "RetrofitClient.api.login\u2026edulersUnPackTransform())"
                    )
                        .doOnSubscribe(SubscribeActions.onSubscribe)
                        .doFinally(FinallyActions.onFinally)
                        .subscribe(NextActions.onNext, PasswordLoginErrorHandler())
                    // Kept in the view model's container, not in the activity's
                    // compositeDisposable used in initListener.
                    viewModel.compositeDisposable.add(disposable)
                }
            } else if (viewModel.agreedToPolicy.value == false) {
                ToastUtils.showShort("\u8bf7\u586b\u5199\u624b\u673a\u53f7")
            } else {
                // The next screen gets its inputs only through these static LoginHelper fields, so
                // they are set before navigation.
                LoginHelper.verificationType = VerificationType.quickLogin
                LoginHelper.phoneNumber = viewModel.mobile.value!!
                LoginHelper.areaCode = viewModel.zone.value!!
                ARouter.getInstance().build("/app/VerificationCodeActivity").navigation()
            }
        }
        binding.mobileEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit pushes the whole text to viewModel.mobile. The clear icon shows only
            // while there is text; INVISIBLE keeps its layout space, so the row does not shift.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.mobile.onNext(p0.toString())
                if (p0.toString().isEmpty()) {
                    binding.clearMobileImageView.visibility = View.INVISIBLE
                } else {
                    binding.clearMobileImageView.visibility = View.VISIBLE
                }
            }
        })
        binding.clearMobileImageView.setOnClickListener {
            if (!canClick(binding.clearMobileImageView as View)) return@setOnClickListener
            // Clearing goes through the watcher above, which then empties viewModel.mobile and
            // hides the icon.
            binding.mobileEditText.setText("")
        }
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Mirrors the mobile watcher for viewModel.password and its own clear icon.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.password.onNext(p0.toString())
                if (p0.toString().isEmpty()) {
                    binding.clearPasswordImageView.visibility = View.INVISIBLE
                } else {
                    binding.clearPasswordImageView.visibility = View.VISIBLE
                }
            }
        })
        binding.clearPasswordImageView.setOnClickListener {
            if (!canClick(binding.clearPasswordImageView as View)) return@setOnClickListener
            binding.passwordEditText.setText("")
        }
        binding.verificationCodeLoginTextView.setOnClickListener {
            if (!canClick(binding.verificationCodeLoginTextView as View)) return@setOnClickListener
            // Only emits the new type; the loginType subscription in initListener changes the
            // views.
            viewModel.loginType.onNext(AccountLoginType.quickLogin)
        }
        binding.accountLoginTextView.setOnClickListener {
            if (!canClick(binding.accountLoginTextView as View)) return@setOnClickListener
            viewModel.loginType.onNext(AccountLoginType.passwordLogin)
        }
        binding.forgetPasswordTextView.setOnClickListener {
            if (!canClick(binding.forgetPasswordTextView as View)) return@setOnClickListener
            // Passes the mobile and zone through LoginHelper's avatarUrl and openId fields before
            // routing.
            LoginHelper.avatarUrl = viewModel.mobile.value!!
            LoginHelper.openId = viewModel.zone.value!!
            Router.navigate("/app/UpdatePasswordActivity")
        }
        binding.wxLoginThirdImageView.setOnClickListener {
            if (!canClick(binding.wxLoginThirdImageView as View)) return@setOnClickListener
            WXManager.sendAuthRequest("AccountLoginActivity")
        }
        binding.passwordHiddenImageView.setOnClickListener {
            if (!canClick(binding.passwordHiddenImageView as View)) return@setOnClickListener
            passwordHidden = !passwordHidden
            if (!passwordHidden) {
                // When shown, the visible-password variation displays plain text; the else branch
                // restores masking with the password variation.
                binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.passwordHiddenImageView.setImageResource(R.drawable.password_visible)
            } else {
                binding.passwordEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.passwordHiddenImageView.setImageResource(R.drawable.password_visible_not)
            }
            // Moves the cursor back to the end of the text after the input type changes.
            binding.passwordEditText.setSelection(binding.passwordEditText.text.length)
        }
    }

    // Ignores clicks that follow the previous one within 300 ms; checkable views always pass.
    private fun canClick(view: View): Boolean {
        // Tracker records the tap even when the debounce below rejects it.
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // The last-click time lives on AppApplication, so the window spans all screens. A rejected
        // tap does not update it. Taps at 1000, 1200 and 1350 ms: the second is rejected because
        // 200 is not over 300, and the third passes because 350 is.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            return true
        }
        return false
    }

    override fun initListener() {
        // Any value emitted by AppNotificationManager.messageSubject becomes the new zone, which
        // the zone subscription below then shows.
        compositeDisposable.add(AppNotificationManager.messageSubject.subscribe {
            viewModel.zone.onNext(it)
        })
        // Quick mode hides the password row, the forgot-password link and the switch to itself,
        // and shows the switch back. It also sets the login button's text for each mode.
        compositeDisposable.add(viewModel.loginType.subscribe {
            if (it == AccountLoginType.quickLogin) {
                binding.passwordLinearLayout.visibility = View.GONE
                binding.forgetPasswordTextView.visibility = View.GONE
                binding.verificationCodeLoginTextView.visibility = View.GONE
                binding.accountLoginTextView.visibility = View.VISIBLE
                binding.loginTextView.text = "获取验证码"
            } else {
                binding.passwordLinearLayout.visibility = View.VISIBLE
                binding.forgetPasswordTextView.visibility = View.VISIBLE
                binding.verificationCodeLoginTextView.visibility = View.VISIBLE
                binding.accountLoginTextView.visibility = View.GONE
                binding.loginTextView.text = "登录"
            }
        })
        // The button is enabled exactly when agreedToPolicy is true, on every emission.
        compositeDisposable.add(viewModel.agreedToPolicy.subscribe {
            binding.loginTextView.isEnabled = it
        })
        compositeDisposable.add(viewModel.zone.subscribe {
            binding.zoneTextView.text = it
        })
    }

    override fun initData() {
        // Both input rows get the same light background colour and an 18 dp value converted to
        // pixels for the screen's density.
        ViewStyler.setBackColor(
            binding.mobileLinearLayout, Color.parseColor("#f4f9ff"),
            SizeUtils.dp2px(18.0f)
        )
        ViewStyler.setBackColor(
            binding.passwordLinearLayout, Color.parseColor("#f4f9ff"),
            SizeUtils.dp2px(18.0f)
        )
        // Enlarges the tap area of each small clear icon by 10.
        ViewUtils.expandTouchArea(binding.clearMobileImageView, 10)
        ViewUtils.expandTouchArea(binding.clearPasswordImageView, 10)
    }

    companion object {
        const val INIT_MARKER = 0
        @JvmField
        val DEFAULT_CODE = 0
    }

    override fun initObserver() {
        // Prefills the saved mobile. If the mobile watcher is already attached, this pushes the
        // value into viewModel.mobile and shows the clear icon as if it had been typed.
        binding.mobileEditText.setText(UserPrefs.getMobile())
    }
}
