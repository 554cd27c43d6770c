/*
 * Runs the screen where the user enters an SMS verification code sent to the number held by
 * LoginHelper. initData posts a notice into the view model's code stream, starts a one-second
 * ticker that drives the countdown, and requests a code. The subscriptions in initListener show
 * the code text, the remaining seconds and the re-send state in the views. A finished entry is
 * handled by VerificationCompleteListener, which receives this activity.
 */
package com.pelneto.yasibro.modules.login.controllers

import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityVerificationCodeBinding
import app.callback.VerificationCodeViewModel
import account.AppNotificationManager
import app.login.ui.LoginHelper
import app.dispatch5.DispatchConsumer
import ui.base.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import app.login.listener.VerificationCompleteListener

@Route(path = "/app/VerificationCodeActivity")
class VerificationCodeActivity : BaseActivity<ActivityVerificationCodeBinding>() {
    companion object { const val defaultCode = 0; const val INIT_MARKER = 0 }
    /**
     * Scoped to this activity. Its code, countdownSeconds and isCounting streams feed the views,
     * and requestVerifyCode is called both on start and on re-send.
     */
    val viewModel: VerificationCodeViewModel by viewModels()

    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.refreshSubject
                .subscribe {
                    finish()
                }
        )
        compositeDisposable.add(
            viewModel.code.subscribe {
                // The code stream carries the notice text built in initData, not the entered
                // digits.
                getBinding().mobileTextView.text = it
            }
        )
        compositeDisposable.add(
            viewModel.countdownSeconds.subscribe {
                // Shows the remaining seconds with an "s" suffix, so 59 becomes "59s".
                getBinding().leftTimeTextView.text = "${it}s"
            }
        )
        compositeDisposable.add(
            viewModel.isCounting.subscribe {
                if (it) {
                    getBinding().reGetTextTextView.visibility = View.VISIBLE
                    getBinding().leftTimeTextView.visibility = View.GONE
                } else {
                    getBinding().reGetTextTextView.visibility = View.GONE
                    getBinding().leftTimeTextView.visibility = View.VISIBLE
                }
            }
        )
    }

    override fun initView() {
        val verificationCodeView = getBinding().verificationCodeView
        // The code view gets both a click handler that enables it and a completion handler that
        // receives the whole activity.
        verificationCodeView.setOnClickListener(EnableCodeViewClickListener(verificationCodeView))
        //设置输入完成的监听
        getBinding().verificationCodeView.setOnCompleteListener(VerificationCompleteListener(this))
        val reGetTextTextView = getBinding().reGetTextTextView
        reGetTextTextView.setOnClickListener(ReGetCodeClickListener(reGetTextTextView))
    }

    override fun initData() {
        // The notice joins the area code and phone number with a single space between them.
        viewModel.code.onNext("验证码已发送至" + LoginHelper.areaCode + " " + LoginHelper.phoneNumber)
        // interval ticks once per second, starting one second after subscribing. Each tick steps
        // the countdown down by one (DispatchConsumer case 21).
        Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchConsumer(viewModel, 21))
            .let { compositeDisposable.add(it) }
        //调用请求获取验证码事件
        viewModel.requestVerifyCode()
    }

    private inner class ReGetCodeClickListener(private val view: View) : View.OnClickListener {
        private val activity: VerificationCodeActivity = this@VerificationCodeActivity

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Asks for a new code the same way initData does. The ticker started in initData
                // keeps running and is not restarted here.
                activity.viewModel.requestVerifyCode()
            }
        }
    }

    private inner class EnableCodeViewClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only sets isEnabled to true; nothing on this screen sets it back to false.
                activity.getBinding().verificationCodeView.run {
                    isEnabled = true
                }
            }
        }

        private val activity: VerificationCodeActivity = this@VerificationCodeActivity
    }
}
