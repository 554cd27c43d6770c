/*
 * Shows a consent dialog for the user agreement and privacy policy at launch, or skips straight to
 * the splash route when saved preferences show consent was already given. initData picks the path
 * by reading isFirstInstallOpen and isNeedShowProtocolUpdate from SystemPrefs. It then builds
 * either an update notice or a first-run welcome text with tappable links. The two nested click
 * listeners share AppApplication.lastClickTime as a debounce clock. Agreeing writes the flags that
 * let the next launch skip this screen, initializes the SDKs and routes to the splash; quitting
 * finishes and schedules an app exit.
 */
package com.pelneto.yasibro.modules.main.controllers

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Checkable
import ui.base.BaseActivity
import app.clicks.UtilsInitRunnable
import app.clicks.WebLinkClickListener
import app.clicks.WebLinkClickListener2
import app.clicks.WebLinkClickListener3
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityCheckPermissionBinding
import compat.ColorCompat
import app.config.SystemPrefs
import app.consumers2.AgreementLinkClickListener
import app.consumers2.PrivacyLinkClickListener
import app.callbacks.Router
import spans.SpanFactory
import style.ViewStyler
import utils.AppHandler
import utils.DensityUtils2
import utils.ScreenUtils as ScreenMetrics
import utils.StatusBarUtils

/**
 * 检查协议更新
 */
@Route(path = "/app/CheckPermissionActivity")
class CheckPermissionActivity: BaseActivity<ActivityCheckPermissionBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }


    /**
     * Attaches the debounced quit and agree listeners, passing this activity to each so the
     * listener can finish it.
     */
    override fun initView() {
        val quitTextView = binding.quitTextView
        quitTextView.setOnClickListener(
            QuitClickListener(
                time = 300L,
                targetView = quitTextView,
                activity = this
            )
        )

        val agreeTextView = binding.agreeTextView
        agreeTextView.setOnClickListener(
            AgreeClickListener(
                time = 300L,
                targetView = agreeTextView,
                activity = this
            )
        )
    }

    override fun initData() {
        //不是任务栈根且由桌面图标启动时，直接关闭
        if (!this.isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            // A launcher MAIN intent that reaches this activity while it is not the task root is
            // dropped by finishing, so the existing task stays as it was.
            finish()
            return
        }


        //如果不是第一次安装且无需显示协议更新，则直接进入启动页
        if(!SystemPrefs.prefs.getBoolean("isFirstInstallOpen", true)
            && !SystemPrefs.prefs.getBoolean("isNeedShowProtocolUpdate", false)){
            //初始化sdk
            AppApplication.instance!!.initSdks()
            // Reached only when both saved flags record consent. Missing keys default to
            // first-install true and update false, so a fresh install never takes this branch. SDK
            // initialization happens just above because AgreeClickListener, which otherwise does
            // it, is never shown on this path.
            Router.getInstance().build("/app/SplashActivity").navigation()
            finish()
            return
        }


        // A color int of 0 is fully transparent in ARGB; light status-bar mode is then turned off.
        StatusBarUtils.setStatusBarColor(this,
            0
        )
        StatusBarUtils.setStatusBarLightMode(this, false)

        //限制内容框最大高度
        binding.contentTextView.maxHeight =
            ScreenMetrics.getScreenHeight() / 2




        //设置后超链接才可以点击
        binding.contentTextView.movementMethod = (LinkMovementMethod.getInstance())

        //协议提示内容
        if(SystemPrefs.prefs.getBoolean("isNeedShowProtocolUpdate", false)) {
            // Update notice. The content view above was capped at half the screen height (1200 px
            // on a 2400 px screen) and given LinkMovementMethod so its click spans receive taps.
            // Each segment sets type and text, optionally gets a click span, and is committed in
            // order. The two links here use the consumers2 listener instances, not the
            // WebLinkClickListener singletons of the first-run text.
            val contentTextView = binding.contentTextView
            val builder = SpanFactory.newBuilder()
            builder.type = 0
            builder.text = "感谢您信任并使用示例应用的产品与服务。我们依据最新的法律法规、监管政策要求，更新了"
            builder.commit()
            builder.type = 0
            builder.text = "《用户使用协议》"
            builder.setClickSpan(ColorCompat.getColor(AppApplication.instance!!, R.color.app_color_blue_general), false,
                AgreementLinkClickListener.checkPermissionInstance)
            builder.commit()
            builder.type = 0
            builder.text = "和"
            builder.commit()
            builder.type = 0
            builder.text = "《用户隐私政策》"
            builder.setClickSpan(ColorCompat.getColor(AppApplication.instance!!, R.color.app_color_blue_general), false,
                PrivacyLinkClickListener.checkPermissionInstance)
            builder.commit()
            builder.type = 0
            builder.text = "的部分条款，特向您推送本提示。"
            builder.commit()
            builder.type = 0
            builder.text = "\n\n"
            builder.commit()
            builder.type = 0
            builder.text = "更新后的条款包括但不限于：向您提示了我们需要使用您的录音、地理位置、日历日程、相机相册等个人隐私信息与权限的场景与规范。"
            builder.commit()
            builder.type = 0
            builder.text = "\n\n"
            builder.commit()
            builder.type = 0
            builder.text = "如果您同意，请点击下方按钮开始使用我们的服务"
            contentTextView.text = builder.create()
        }else{
            // First-run welcome. It has three link segments: the agreement, the privacy policy and
            // the third-party SDK list, each with its own singleton listener. The single newline
            // before the third link puts it on its own line.
            val contentTextView = binding.contentTextView
            val builder = SpanFactory.newBuilder()
            builder.type = 0
            builder.text = "欢迎您使用示例应用！我们非常重视您的隐私保护和个人信息保护，特别提示您阅读并充分理解“用户协议”和“隐私政策”各条款。"
            builder.commit()
            builder.type = 0
            builder.text = "\n\n"
            builder.commit()
            builder.type = 0
            builder.text = "我们会严格按照法律规定存储、使用和保护您的个人信息，未经您同意，我们不会提供给任何第三方进行使用。"
            builder.commit()
            builder.type = 0
            builder.text = "\n\n"
            builder.commit()
            builder.type = 0
            builder.text = "您可以阅读以下几项条款了解详细信息。"
            builder.commit()
            builder.type = 0
            builder.text = "\n\n"
            builder.commit()
            builder.type = 0
            builder.text = "《用户使用协议》"
            builder.setClickSpan(
                ColorCompat.getColor(AppApplication.instance!!, R.color.app_color_blue_general), false,
                WebLinkClickListener.INSTANCE
            )
            builder.commit()
            builder.type = 0
            builder.text = "和"
            builder.commit()
            builder.type = 0
            builder.text = "《用户隐私政策》"
            builder.setClickSpan(
                ColorCompat.getColor(AppApplication.instance!!, R.color.app_color_blue_general), false,
                WebLinkClickListener2.INSTANCE
            )
            builder.commit()
            builder.type = 0
            builder.text = "\n"
            builder.commit()
            builder.type = 0
            builder.text = "《第三方共享信息清单及SDK目录》"
            builder.setClickSpan(
                ColorCompat.getColor(AppApplication.instance!!, R.color.app_color_blue_general), false,
                WebLinkClickListener3.INSTANCE
            )
            builder.commit()
            builder.type = 0
            builder.text = "\n\n"
            builder.commit()
            builder.type = 0
            builder.text = "如您同意，请点击“同意并继续”，开始使用我们的服务。"
            contentTextView.text = builder.create()
        }

        // Rounded backgrounds are drawn in code: a white panel with 20 dp corners and 14 dp
        // corners on both buttons. Eight-digit colour strings are parsed with alpha first.
        ViewStyler.setRoundBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(20f)
        )
        ViewStyler.setRoundBackground(
            binding.quitTextView,
            Color.parseColor("#3DB5B6BA"),
            DensityUtils2.dp2px(14f)
        )
        ViewStyler.setRoundBackground(
            binding.agreeTextView,
            Color.parseColor("#FF0096FF"),
            DensityUtils2.dp2px(14f)
        )
    }




    /**
     * 被点击了返回键
     */
    override fun onBackPressed() {
        // Default back handling runs first. UtilsInitRunnable is then posted to the main handler
        // 500 ms later, so it runs after this callback has returned.
        super.onBackPressed()

        AppHandler.mainHandler.postDelayed(UtilsInitRunnable.INSTANCE, 500)

    }


    /**
     * 退出app
     */
    object ExitAppRunnable : Runnable{
        /**
         * Runs from the main handler once the quit listener's 500 ms delay has passed.
         */
        override fun run() {
            AppUtils.exitApp()
        }
    }



    /**
     * 点击退出按钮监听
     */
    class QuitClickListener(time: Long, private val targetView: View, private val activity: CheckPermissionActivity)
        : View.OnClickListener{
        override fun onClick(v: View) {
            // The tap is recorded before the debounce check, so ignored taps are still reported to
            // Tracker.
            Tracker.onClick(v)
            //防止快速点击
            val curTime = System.currentTimeMillis()
            // Debounce against a clock shared with AgreeClickListener. With lastClickTime 1000, a
            // tap at 1200 (200 ms later) is ignored and one at 1301 passes; a passing tap moves
            // the clock forward. Checkable targets skip the check.
            if ((curTime - AppApplication.lastClickTime > 300L)
                || (targetView is Checkable)){//可选中的view不做点击间隔限制
                AppApplication.lastClickTime = curTime

                // finish() is called first, and the exit is posted 500 ms later so it runs after
                // this handler returns.
                activity.finish()
                AppHandler.mainHandler.postDelayed(ExitAppRunnable, 500)
            }
        }
    }

    /**
     * 点击同意按钮监听
     */
    class AgreeClickListener(time: Long, private val targetView: View, private val activity: CheckPermissionActivity)
        : View.OnClickListener{
        override fun onClick(v: View) {
            Tracker.onClick(v)
            //防止快速点击
            val curTime = System.currentTimeMillis()
            // Same 300 ms rule on the same lastClickTime, so a quit tap also blocks an agree tap
            // within that window.
            if ((curTime - AppApplication.lastClickTime > 300L)
                || (targetView is Checkable)){//可选中的view不做点击间隔限制
                AppApplication.lastClickTime = curTime

                //保存已同意协议
                val editor = SystemPrefs.editor
                // Clearing isNeedShowProtocolUpdate and isFirstInstallOpen makes the next initData
                // take the direct splash path, and the agreement time is stored alongside them.
                // These writes happen before initSdks and navigation.
                editor.putBoolean("isNeedShowProtocolUpdate", false)
                editor.apply()
                editor.putBoolean("isFirstInstallOpen", false)
                editor.apply()
                editor.putLong("lastAgreeProtocolTime", System.currentTimeMillis())
                editor.apply()

                //初始化sdk
                AppApplication.instance!!.initSdks()


                //点击同意后直接跳转启动页
                Router.getInstance()
                    .build("/app/SplashActivity")
                    .navigation()
                // Finishing after navigation removes the consent screen from the back stack, so
                // back from the splash does not return here.
                activity.finish()
            }
        }
    }



}
