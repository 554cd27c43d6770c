/*
 * Shows the login screen, which offers WeChat login, carrier one-key login through a configurable
 * authorization page, and account login, with the last two gated on agreeing to the policy. The
 * view model `vm` holds the shared state streams: `initListener` feeds them into consumers bound
 * to this activity, and the click listeners from `initView` read and write them. `initData` styles
 * the views, builds the agreement text, forwards the WeChat auth results and the "fl" config
 * request into the view model, and may set `isLoggingIn`. Subscriptions from `initListener` go
 * into the activity's `compositeDisposable`; those from `initData` go into the view model's.
 */
package com.pelneto.yasibro.modules.login.controllers

import account.UmengAnalytics
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.AuthThemeConfig
import app.auth.CacheConfig
import app.callback.LoginActionHandler
import app.callback.OneKeyLoginCallback
import app.callback.LoginViewModel
import app.callbacks.Router
import app.consumers2.ActionConsumer
import app.consumers2.AgreementLinkClickListener
import app.consumers2.PrivacyLinkClickListener
import app.dispatch5.DispatchConsumer
import app.dispatch8.ResultDispatcher
import app.lesson.UiUpdateConsumer
import app.login.ui.FirstItemClickListener
import app.login.ui.SecondItemClickListener
import app.messaging.MessageRouter
import app.messaging.SessionState
import app.net.RetrofitClient
import app.util.LoginFlags
import authcore.AuthFlowController
import authutil.DeviceInfo
import authutil.ErrorCodes
import authutil.PrefsStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityLoginBinding
import compat.ColorCompat
import com.zalrerex.utils.ListUtils
import price.PriceFormatter
import result.ResultJson
import style.ViewStyler
import com.pelneto.yasibro.utils.LogUtils
import ui.base.BaseActivity
import utils.DensityUtils2
import unnamed.CallHelpers
import unnamed.MessageBuilder
import res.DrawableUtils
import wechat.WXManager

@Route(path = "/app/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Obtained through `viewModels()`, so it is scoped to this activity, and the consumers, the
     * click handlers and `onBackPressed` all share this one instance.
     */
    val vm: LoginViewModel by viewModels()

    /**
     * Each stream is paired with a consumer built from this activity and an integer, and every
     * resulting Disposable goes into the activity's composite so it can be released together with
     * the others.
     */
    override fun initListener() {
        // 上次登录方式
        vm.lastLoginByWx.subscribe(DispatchConsumer(this, 17)).let {
            compositeDisposable.add(it)
        }
        vm.agreedToPolicy.subscribe(ActionConsumer(this, 0)).let {
            compositeDisposable.add(it)
        }
        vm.isLoggingIn.subscribe(ResultDispatcher(this, 11)).let {
            compositeDisposable.add(it)
        }
        vm.canLogin.subscribe(UiUpdateConsumer(this, 6)).let {
            compositeDisposable.add(it)
        }
    }

    override fun initView() {
        binding.wxLoginFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            // 重复点击限制
            val currentTimeMillis = System.currentTimeMillis()
            // Throttle shared by all four click listeners through `AppApplication.lastClickTime`:
            // with a last click at 1000 ms and this one at 1250 ms, the gap of 250 is not over
            // 300, so the click is dropped unless the view is Checkable. A quick tap on a
            // different button is dropped in the same way.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            } else {
                return@setOnClickListener
            }

            // Unlike the other login paths, this one does not check the policy agreement here.
            vm.onLoginClicked()
        }
        binding.mobileLoginFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            // 重复点击限制
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            } else {
                return@setOnClickListener
            }

            val viewModel = vm
            // 检查是否同意用户服务协议和隐私协议
            if (viewModel.agreedToPolicy.value == false) {
                ToastUtils.showShort("请同意使用协议及隐私政策")
                return@setOnClickListener
            }

            // 一键登录
            val oneKeyLoginHelper = MessageRouter.getInstance()

            val application: AppApplication = AppApplication.instance!!
            // Wraps the view model so that taps on the custom views of the auth page reach it.
            val callback = LoginActionHandler(viewModel)
            val backgroundDrawable: Drawable = application.resources.getDrawable(R.drawable.login_background)
            val logoDrawable: Drawable = application.resources.getDrawable(R.drawable.ic_app_icon)
            val customViewA: RelativeLayout = LayoutInflater.from(application).inflate(R.layout.custom_view_a, null) as RelativeLayout
            // A value of -2 is `WRAP_CONTENT` for both width and height.
            customViewA.setLayoutParams(RelativeLayout.LayoutParams(-2, -2))

            // 自定义第二个view
            val customViewB = TextView(application)
            customViewB.text = "切换号码"
            customViewB.setTextColor(Color.parseColor("#0096FF"))
            customViewB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.toFloat())
            val params = RelativeLayout.LayoutParams(-2, -2)
            // Places the "切换号码" text 253 units (via `dp2px`) below the top of the auth page,
            // centred horizontally.
            params.setMargins(0, DensityUtils2.dp2px(253.toFloat()), 0, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            customViewB.setLayoutParams(params)

            // 自定义第三个view
            val customViewC: ViewGroup =
                LayoutInflater.from(application).inflate(R.layout.custom_view_c, null) as ConstraintLayout
            val params2 = RelativeLayout.LayoutParams(-2, -2)
            // Anchors `customViewC` to the bottom edge with a 38-unit bottom margin.
            params2.setMargins(0, 0, 0, DensityUtils2.dp2px(38.toFloat()))
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            customViewC.setLayoutParams(params2)

            // Collects every offset, size, colour and text for the auth page. Only `customViewB`
            // and `customViewC` get click listeners, both wrapping the same `callback`.
            val builder = AuthThemeConfig.AuthThemeConfigBuilder()
            builder.logoImage = logoDrawable
            builder.logoWidth = 32
            builder.logoHeight = 32
            builder.logoOffsetY = 6
            builder.navTitle = ""
            builder.navHidden = true
            builder.addCustomView(customViewA, false, false, null)
            builder.numberOffsetY = 77
            builder.numberHeight = 35
            builder.numberColor = Color.parseColor("#8E95A3")
            builder.numberTextSize = 12
            builder.sloganOffsetY = 200
            builder.sloganHeight = 28
            builder.sloganHidden = true
            builder.addCustomView(customViewB, true, false, FirstItemClickListener(callback))
            builder.buttonOffsetY = 305
            builder.buttonText = "确认登录"

            // 登录按钮宽度按屏幕短边计算
            val systemService = application.getSystemService("window") as WindowManager
            val defaultDisplay = systemService.defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            val x = point.x
            val y = point.y
            // Using the shorter side gives the same width in portrait and landscape.
            val shortSide = if (x > y) y else x
            val metrics = DisplayMetrics()
            systemService.defaultDisplay.getMetrics(metrics)
            // Example: a 1080×2340 px screen at density 3.0 gives a short side of 1080 px, which
            // is 360 after dividing by density, minus 66 = 294.
            builder.buttonWidth = (shortSide / metrics.density).toInt() - 66
            builder.buttonHeight = 50
            builder.buttonTextSize = 14
            builder.buttonBackground = backgroundDrawable

            // 隐私协议
            builder.privacyChecked = true
            builder.privacyLeftAligned = false
            builder.privacyBookMarks = false
            builder.privacyCentered = true
            builder.privacyFromBottom = false
            builder.privacyOffsetY = 383
            builder.privacyMarginX = 15
            builder.privacyTextSize = 12
            val textColor = Color.parseColor("#8E95A3")
            val linkColor = Color.parseColor("#0096FF")
            builder.privacyTextColor = textColor
            builder.privacyLinkColor = linkColor
            builder.privacyShakeEnabled = false
            builder.privacyPrefix = "我已同意"
            builder.privacyConnector = ""
            builder.privacySecondConnector = ""
            builder.privacyThirdConnector = ""
            builder.privacySuffix = "并授权闪验获得本机号码"
            builder.addCustomView(customViewC, true, false, SecondItemClickListener(callback))
            val uiSettingsA = builder.build()

            val flowController = AuthFlowController.getInstance()
            // The alternate and landscape configs are set to null, so `uiSettingsA` is the only
            // config set here.
            flowController.uiConfig = uiSettingsA
            flowController.alternateUiConfig = null
            flowController.landscapeUiConfig = null

            MessageRouter.getInstance()
            val openListener = PriceFormatter()
            val actionListener = OneKeyLoginCallback(viewModel)
            val authFlow = AuthFlowController.getInstance()
            // The open and action listeners must be in place before `startAuthPage`, because
            // `actionListener` is what passes results back to the view model.
            authFlow.authPageRequested = true
            authFlow.openListener = openListener
            authFlow.actionListener = actionListener

            // 授权页拉起
            if (DeviceInfo.isValid(authFlow.context)) {
                val cacheConfig = CacheConfig.getInstance()
                if (cacheConfig.context != null) {
                    // Both timestamps are taken before the checks and passed to each report, so
                    // timing covers the whole attempt.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val startTimeMillis = System.currentTimeMillis()
                    try {
                        ErrorCodes.logLevel
                        // The stored interval under "authPageFlag" is read in seconds (default 2)
                        // and multiplied by 1000 below.
                        val intervalSeconds = PrefsStore.getLong(cacheConfig.context, "authPageFlag", 2L)
                        val now = System.currentTimeMillis()
                        val elapsed = now - ListUtils.lastOpenTime
                        // 限制拉起授权页的频率
                        var allowOpen = true
                        // With the default of 2, an elapsed time of 1500 ms blocks the open. A
                        // negative elapsed time, from a clock set back, is allowed. `lastOpenTime`
                        // is updated whenever the interval passes, even if the page is then not
                        // opened.
                        if (elapsed < intervalSeconds * 1000L && elapsed >= 0L) {
                            allowOpen = false
                        } else {
                            ListUtils.lastOpenTime = now
                        }
                        // Code 1031 ("too frequent") is also reported when the only cause is that
                        // `SessionState` is not yet initialized.
                        if (allowOpen && SessionState.initialized.get()) {
                            SessionState.openUptime = SystemClock.uptimeMillis()
                            SessionState.openTime = System.currentTimeMillis()
                            AuthFlowController.getInstance().startAuthPage(3, null, uptimeMillis, startTimeMillis)
                            // `resultPending` is cleared only after `startAuthPage` returns
                            // normally; an exception skips it.
                            SessionState.resultPending = false
                        } else {
                            cacheConfig.reportResult(
                                1031, DeviceInfo.getOperator(cacheConfig.context),
                                ResultJson.create(1031, "拉起授权页请求频繁", "拉起授权页请求频繁"), 3, "1031",
                                "拉起授权页请求频繁",
                                SystemClock.uptimeMillis(), uptimeMillis, startTimeMillis
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception during the open is reported as 1014 with the exception's
                        // class name.
                        e.printStackTrace()
                        ErrorCodes.logLevel
                        val operator = DeviceInfo.getOperator(cacheConfig.context)
                        val simpleName = e.javaClass.simpleName
                        cacheConfig.reportResult(
                            1014, operator,
                            MessageBuilder.finishMessage(
                                e, CallHelpers.startMessage("openLoginAuthMethod--Exception_e="), 1014,
                                simpleName
                            ), 3, "1014", e.javaClass.simpleName, SystemClock.uptimeMillis(),
                            uptimeMillis, startTimeMillis
                        )
                    }
                } else {
                    // With no context in `CacheConfig`, the result goes out as 1014 "未初始化" with
                    // operator "Unknown_Operator".
                    AuthFlowController.getInstance().dispatchResult(
                        1014, "Unknown_Operator", 3, "1", "0",
                        ResultJson.create(1014, "未初始化", "未初始化"),
                        "" + System.currentTimeMillis(), 0L, 0L, "1014", "未初始化", true, true
                    )
                }
            }
        }

        // Account login applies the same throttle and agreement check, then only routes to another
        // screen.
        binding.accountLoginFixTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 重复点击限制
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            } else {
                return@setOnClickListener
            }

            // 检查是否同意用户服务协议和隐私协议
            if (vm.agreedToPolicy.value == false) {
                ToastUtils.showShort("请同意使用协议及隐私政策")
                return@setOnClickListener
            }

            Router.navigate("/app/AccountLoginActivity")
        }

        // The agree icon toggles `agreedToPolicy`. The `!!` requires the subject to already hold a
        // value, otherwise it throws.
        binding.agreeImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 重复点击限制
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            } else {
                return@setOnClickListener
            }

            // Hides the agreement hint on every accepted tap, whichever way the state flips.
            binding.agreeHintTextView.setVisibility(View.INVISIBLE)
            vm.agreedToPolicy.onNext(!vm.agreedToPolicy.value!!)
        }
    }

    override fun initData() {
        binding.baseNavigationView.initStyle()
        binding.baseNavigationView.setReturnImageIsShow(false)
        ViewStyler.setStrokeBackground(
            binding.wxLoginFrameLayout,
            Color.parseColor("#29C120"),
            DensityUtils2.dp2px(20f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#29C120")
        )
        ViewStyler.setCornerBackground(
            binding.lastLoginTextView,
            Color.parseColor("#64FFFFFF"),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(20f),
            DensityUtils2.dp2px(20f),
            DensityUtils2.dp2px(0f)
        )
        // Without `LinkMovementMethod`, the click spans in `pages` would not receive taps.
        binding.agreeTextView.setMovementMethod(LinkMovementMethod.getInstance())
        binding.agreeTextView.setText(pages)
        // Enlarges the agree icon's hit area by 30 so the small icon is easier to tap.
        DrawableUtils.expandTouchArea(binding.agreeImageView, 30)

        val viewModel = vm
        // 微信授权结果
        WXManager.authSeccess.subscribe(DispatchConsumer(viewModel, 20)).let {
            viewModel.compositeDisposable.add(it)
        }
        // When one-key login is flagged as available, the screen starts with `isLoggingIn` set to
        // true.
        if (LoginFlags.oneKeyLoginAvailable) {
            viewModel.isLoggingIn.onNext(true)
        }
        // Requests config "fl" and passes the result to `ActionConsumer` with the view model and
        // 2. The two strings are labels passed along with the call.
        CallHelpers.subscribeDefault(
            false, 1,
            CallHelpers.composeChecked(RetrofitClient.api.config("fl"), "RetrofitClient.api.confi…edulersUnPackTransform())"),
            ActionConsumer(viewModel, 2), "AppApiWork.config(\"fl\").…  }, ExceptionConsumer())"
        ).let {
            viewModel.compositeDisposable.add(it)
        }
        UmengAnalytics
    }

    /**
     * Rebuilt on every access: the plain prefix followed by two links in the same blue, each with
     * its own login-scoped click listener.
     */
    private val pages: CharSequence
        get() {
            val ss = LogUtils.newSpanBuilder()
            ss.spanFlag = 0
            ss.text = "我已同意"
            ss.append()
            ss.spanFlag = 0
            ss.text = "《用户使用协议》"
            ss.setClickSpan(
                ColorCompat.getColor(AppApplication.instance!!, R.color.tv_blue_color_0096ff),
                false,
                AgreementLinkClickListener.loginInstance
            )
            ss.append()
            ss.spanFlag = 0
            ss.text = "《用户隐私政策》"
            ss.setClickSpan(
                ColorCompat.getColor(AppApplication.instance!!, R.color.tv_blue_color_0096ff),
                false,
                PrivacyLinkClickListener.loginInstance
            )
            return ss.build()
        }

    override fun onBackPressed() {
        // Back is ignored while `canLogin` holds true. The `!!` throws if the subject has no value
        // yet.
        if (vm.canLogin.value!!) return
        super.onBackPressed()
    }

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_FLAG: Int = 0
    }
}
