/*
 * Runs the screen for entering a mobile number and a new password and submitting them. Each
 * field's text watcher pushes every edit into a stream on PhoneLoginViewModel. The subscriptions
 * made in initListener write the model's mobile, zone and canSubmit values back into the views, so
 * the view model holds the form state and the views mirror it. The commit listener sends the
 * current password through RetrofitClient.api.checkPassword and passes the result to a
 * DispatchConsumer built on the view model. All click listeners share one 300 ms throttle through
 * the app-wide AppApplication.lastClickTime, and every subscription is kept in
 * compositeDisposable.
 */
package com.pelneto.yasibro.modules.login.controllers

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityUpdatePasswordBinding
import util.DensityUtils
import style.ViewStyler
import ui.base.BaseActivity
import app.callback.PhoneLoginViewModel
import account.AppNotificationManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.callbacks.Router

@Route(path = "/app/UpdatePasswordActivity")
class UpdatePasswordActivity : BaseActivity<ActivityUpdatePasswordBinding>() {
    companion object { const val defaultCode = 0; const val INIT_MARKER = 0 }
    /**
     * Scoped to this activity by viewModels(). The text watchers and click listeners write its
     * mobile, password and zone streams, and the subscriptions in initListener read them back.
     */
    val viewModel: PhoneLoginViewModel by viewModels()
    /**
     * True while the password is masked. Only TogglePasswordClickListener flips it, and the input
     * type and icon it sets must stay in step with this flag.
     */
    var passwordHidden = true
    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.refreshSubject.subscribe {
                finish()
            }
        )

        compositeDisposable.add(
            AppNotificationManager.messageSubject.subscribe {
                // Each value from messageSubject becomes the new zone, which the zone subscription
                // below then shows in zoneTextView.
                viewModel.zone.onNext(it)
            }
        )
        // distinctUntilChanged breaks a loop. Typing pushes the text into mobile, and the
        // subscriber calls setText with that same text. That fires afterTextChanged again and
        // pushes the same value, which this filter drops, so it never reaches setText a second
        // time.
        compositeDisposable.add(
            viewModel.mobile.distinctUntilChanged()
                .subscribe {
                    getBinding().mobileEditText.setText(it)
                }
        )
        compositeDisposable.add(
            viewModel.zone.distinctUntilChanged()
                .subscribe {
                    getBinding().zoneTextView.text = it
                }
        )
        compositeDisposable.add(
            viewModel.canSubmit.subscribe {
                // The commit button's selected state follows canSubmit. The click handler checks
                // canSubmit separately, so a button that is not selected still receives clicks.
                getBinding().commitTextView.isSelected = it
            }
        )
    }

    override fun initView() {
        val commitTextView = getBinding().commitTextView
        commitTextView.setOnClickListener(CommitClickListener(commitTextView))
        val zoneTextView = getBinding().zoneTextView
        zoneTextView.setOnClickListener(ZoneClickListener(zoneTextView))
        getBinding().mobileEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, updates mobile. An empty field
                // therefore sends an empty string, not null.
                viewModel.mobile.onNext(s.toString())
                if (s.toString().isEmpty()) {
                    getBinding().clearMobileImageView.visibility = View.INVISIBLE
                } else {
                    getBinding().clearMobileImageView.visibility = View.VISIBLE
                }
                // setText from the mobile subscription puts the cursor back at the start, so it is
                // moved to the end after each change.
                getBinding().mobileEditText.setSelection(getBinding().mobileEditText.length())
            }
        })
        val clearMobileImageView = getBinding().clearMobileImageView
        clearMobileImageView.setOnClickListener(ClearMobileClickListener(clearMobileImageView))
        getBinding().passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The password field has no subscription writing back into it, so unlike the
                // mobile watcher it needs no cursor fix.
                viewModel.password.onNext(s.toString())
                if (s.toString().isEmpty()) {
                    getBinding().clearPasswordImageView.visibility = View.INVISIBLE
                } else {
                    getBinding().clearPasswordImageView.visibility = View.VISIBLE
                }
            }
        })
        val passwordHiddenImageView = getBinding().passwordHiddenImageView
        passwordHiddenImageView.setOnClickListener(
            TogglePasswordClickListener(passwordHiddenImageView)
        )
        val clearPasswordImageView = getBinding().clearPasswordImageView
        clearPasswordImageView.setOnClickListener(ClearPasswordClickListener(clearPasswordImageView))
    }

    private inner class TogglePasswordClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            // Example: if the last accepted click anywhere in the app was at 1000 ms, a click at
            // 1200 ms is ignored and leaves lastClickTime unchanged, while a click at 1400 ms goes
            // through. A click on one view can therefore swallow a quick click on another view.
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                activity.passwordHidden = !activity.passwordHidden
                if (!activity.passwordHidden) {
                    // Visible-password variation shows the characters. The TYPE_CLASS_TEXT flag is
                    // kept in both branches so only the variation changes.
                    activity.getBinding().passwordEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    activity.getBinding().passwordHiddenImageView.setImageResource(
                        R.drawable
                            .ic_password_visible
                    )
                } else {
                    activity.getBinding().passwordEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    activity.getBinding().passwordHiddenImageView.setImageResource(
                        R.drawable
                            .ic_password_defalut
                    )
                }
                // Changing inputType can move the cursor, so it is put back at the end of the
                // current text.
                activity.getBinding().passwordEditText.setSelection(
                    activity.getBinding()
                        .passwordEditText.length()
                )
            }
        }

        /**
         * Reference to the enclosing activity. It is set when the listener is constructed, so it
         * is ready before any click.
         */
        private val activity: UpdatePasswordActivity = this@UpdatePasswordActivity
    }

    override fun initData() {
        // Both input rows get the same background color, with the 18 dp value converted to pixels
        // for the current screen density.
        ViewStyler.applyRoundedBackground(
            getBinding().mobileLinearLayout,
            Color.parseColor("#f4f9ff"), DensityUtils.dpToPx(18f)
        )
        ViewStyler.applyRoundedBackground(
            getBinding().passwordLinearLayout,
            Color.parseColor("#f4f9ff"), DensityUtils.dpToPx(18f)
        )
    }

    private inner class CommitClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Inside run, canSubmit, password and this refer to the view model, so the
                // DispatchConsumer is built on the view model, not on the activity.
                activity.viewModel.run {
                    // Only an explicit false blocks the request. If canSubmit has no value
                    // yet, the request goes ahead.
                    if (canSubmit.value == false) {
                        ToastUtils.showShort("请填写手机号、密码")
                    } else {
                        // Sends the latest password pushed by the password watcher. The result
                        // goes to DispatchConsumer with case 13, errors go to ExceptionConsumer,
                        // and the subscription is kept so it ends with the activity's disposables.
                        RetrofitClient.api.checkPassword(
                            password.value!!
                        ).compose(RetrofitClient.schedulersUnPackTransform())
                            .subscribe(
                                app.dispatch8.DispatchConsumer(this, 13),
                                ExceptionConsumer()
                            )
                            .let {
                                compositeDisposable.add(it)
                            }
                    }
                }
            }
        }

        private val activity: UpdatePasswordActivity = this@UpdatePasswordActivity
    }

    private inner class ZoneClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Navigation happens only through Router. This listener sets no zone itself.
                Router.navigate("/app/ChooseMobileZoneActivity")
            }
        }
    }

    private inner class ClearMobileClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Clearing the text fires the mobile watcher, which pushes an empty mobile value
                // and hides the clear icon.
                activity.getBinding().mobileEditText.setText("")
            }
        }

        private val activity: UpdatePasswordActivity = this@UpdatePasswordActivity
    }

    private inner class ClearPasswordClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Skip clicks within 300 ms of the last one, unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Clearing the text fires the password watcher, which pushes an empty password and
                // hides this icon.
                activity.getBinding().passwordEditText.setText("")
            }
        }

        private val activity: UpdatePasswordActivity = this@UpdatePasswordActivity
    }
}
