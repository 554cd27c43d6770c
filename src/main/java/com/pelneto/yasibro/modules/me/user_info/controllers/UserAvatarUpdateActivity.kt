/*
 * Shows the user's avatar screen and starts an avatar change. initData styles the screen and
 * pushes the avatarURL extra into the view model's text stream. initListener hands that stream to
 * a DispatchingConsumer bound to this activity. Tapping the update button requests storage and
 * camera permissions and passes the result to a SwitchedCallback on the view model; tapping the
 * avatar goes back.
 */
package com.pelneto.yasibro.modules.me.user_info.controllers

import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityUserAvatarUpdateBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import app.location.ExamInfoViewModel
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import utils.DensityUtils2
import utils.StatusBarUtils
import style.ViewStyler
import ui.base.BaseActivity

@Route(path = "/app/UserAvatarUpdateActivity")
class UserAvatarUpdateActivity :
    BaseActivity<ActivityUserAvatarUpdateBinding>() {

    /**
     * Scoped to this activity; its text stream is fed by initData and consumed through
     * initListener's subscription.
     */
    val viewModel by viewModels<ExamInfoViewModel>()

    override fun initListener() {
        // The subscription is held in the activity's compositeDisposable, not the view model's.
        compositeDisposable.add(viewModel.text.subscribe(DispatchingConsumer(this, 26)))
    }

    override fun initView() {
        val avatarImageView = binding.avatarImageView
        avatarImageView.setOnClickListener {
            Tracker.onClick(it)
            // Ignores clicks within 300 ms of the previous one.
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted click time is shared app-wide through AppApplication, so a tap
            // here within 300 ms of an accepted tap on any other guarded view is dropped too; a
            // Checkable view skips the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || avatarImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                onBackPressed()
            }
        }
        val updateTextView = binding.updateTextView
        updateTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || updateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val vm = viewModel
                // Precondition: the top activity must be a FragmentActivity, or this cast fails at
                // runtime.
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                val disposable = RxPermissions(activity)
                    .request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    ).subscribe(SwitchedCallback(vm, 21))
                // The request's disposable goes into the view model's container, so its lifetime
                // follows the view model rather than this activity.
                vm.compositeDisposable.add(disposable)
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, 0)
        binding.baseNavigationView.setDarkStyle()
        ViewStyler.setShapeBackground(
            binding.updateTextView,
            Color.parseColor("#000000"),
            DensityUtils2.dp2px(14.0f),
            DensityUtils2.dp2px(1.0f),
            Color.parseColor("#A7AABA")
        )
        // A missing avatarURL extra is sent as an empty string, so this always pushes one value.
        viewModel.text.onNext(intent.getStringExtra("avatarURL") ?: "")
    }
}
