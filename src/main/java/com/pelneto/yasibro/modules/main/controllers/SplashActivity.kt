/*
 * Runs a splash screen that may show a launch advert before routing to the main screen, and to
 * login when no user is logged in. initData starts a 2 s timer and the launch-advert request, and
 * both hand their results to AdvertViewModel. initListener subscribes to that view model's streams
 * to drive the countdown label and the detail frame, and to call goMain. A click on either view is
 * debounced against AppApplication.lastClickTime, cancels the view model's loadSubscription and
 * calls goMain.
 */
package com.pelneto.yasibro.modules.main.controllers

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivitySplashBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import advert.AdvertViewModel
import app.api.AppApiWork
import ui.base.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.net.ExceptionConsumer
import app.util.CommonUtils
import account.UmengAnalytics
import account.UserSession
import style.ViewStyler
import utils.AppHandler
import utils.DensityUtils2
import utils.StatusBarUtils
import java.util.concurrent.TimeUnit

@Route(path = "/app/SplashActivity")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Every subscription here goes into the activity's compositeDisposable, so they can be
     * disposed together.
     */
    override fun initListener() {
        // This fires from the 2 s timer below when no advert picture has loaded, or when the
        // advert's countdown reaches 0.
        viewModel.finish.subscribe {
            goMain()
        }.let { compositeDisposable.add(it) }

        // Countdown label, e.g. "3s关闭"
        viewModel.countdown.subscribe {
            binding.timeLeftTextView.text = "${it}s关闭"
        }.let { compositeDisposable.add(it) }

        // The label is set to GONE rather than INVISIBLE, so when hidden it also gives up its
        // layout space.
        viewModel.showAdvert.subscribe {
            if (it) {
                binding.timeLeftTextView.visibility = View.VISIBLE
            } else {
                binding.timeLeftTextView.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
        // The advert's picture shows while the advert does.
        viewModel.showAdvert.subscribe(app.dispatch8.DispatchConsumer(this, 15)).let { compositeDisposable.add(it) }

        viewModel.skipVisible.subscribe {
            if (it) {
                binding.seeDetailFrameLayout.visibility = View.VISIBLE
            } else {
                binding.seeDetailFrameLayout.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
    }

    override fun initView() {
        val timeLeftTextView = binding.timeLeftTextView
        timeLeftTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // lastClickTime is shared app-wide, so a recent click on another view also blocks this
            // one. For example, a last click at 1000 ms and now 1250 ms gives 250, which is
            // ignored, while 1400 ms gives 400, which is accepted. A Checkable view skips the
            // check.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || timeLeftTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // This is a safe call, so nothing is disposed when no load is held.
                viewModel.loadSubscription?.dispose()
                goMain()
            }
        }

        val seeDetailFrameLayout = binding.seeDetailFrameLayout
        seeDetailFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || seeDetailFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.loadSubscription?.dispose()
                // With no advert loaded, the click still updates lastClickTime and disposes the
                // load, but nothing navigates.
                viewModel.advert?.let { model ->
                    goMain()
                    // The advert's redirect is issued after goMain has routed to the main screen,
                    // and the click is reported last.
                    CommonUtils.instance.dealJump(model.redirectType, model.redirectPara)
                    UmengAnalytics.reportClickAd("启动页广告", model.advertName)
                }
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarMode(this, 0)

        // #4D000000 is ARGB black with alpha 0x4D, about 30% opacity. The two views differ only in
        // the dp value passed.
        ViewStyler.applyStyle(
            binding.timeLeftTextView,
            Color.parseColor("#4D000000"),
            DensityUtils2.dpToPx(16f)
        )
        ViewStyler.applyStyle(
            binding.seeDetailFrameLayout, Color.parseColor("#4D000000"),
            DensityUtils2.dpToPx(24f)
        )

        viewModel.let { vm ->
            // After 2 s the advert shows if its picture has loaded, with a countdown that leaves at
            // 0; otherwise the screen leaves.
            Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(app.dispatch5.DispatchConsumer(vm, 26))
                .let { vm.compositeDisposable.add(it) }

            AppApiWork.getAdvertList(AdvertPageRegion.appLaunch)
                // Only the first advert is used, and its picture loads into the view model.
                .subscribe(app.consumers2.ActionConsumer(vm, 6), ExceptionConsumer(false))
                .let { vm.compositeDisposable.add(it) }

            // Periodic tick every 5 seconds, bound to this screen's disposables
            Observable.interval(0, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
                .let { compositeDisposable.add(it) }
        }
    }

    fun goMain() {
        ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
        // This avoids opening login again when LoginActivity is already on top.
        if (!UserSession.isLoggedIn() && ActivityUtils.getTopActivity() !is LoginActivity) {
            ARouter.getInstance().build("/app/LoginActivity").navigation()
        }
        // Finishing is delayed 2 s on the shared handler, so the splash stays alive briefly after
        // navigating.
        AppHandler.handler.postDelayed({ finish() }, 2000)
    }

    /**
     * Created lazily on first access and scoped to this activity.
     */
    val viewModel: AdvertViewModel by viewModels()

    companion object {
        const val INIT_MARKER = 0
        const val INITIAL_VALUE = 0
    }
}
