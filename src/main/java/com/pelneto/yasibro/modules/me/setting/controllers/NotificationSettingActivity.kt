/*
 * Shows three push-notification switches and keeps each one in step with the streams held in
 * PushSettingsViewModel. initListener binds the switches to those streams, so a switch changes
 * only when a new value is pushed into them. The total switch opens the system app-details page,
 * and onResume reads the system notification permission again when the user comes back. The other
 * two switches send the flipped value to the server through changeUserPushConfig and push it into
 * their stream only when the call succeeds.
 */
package com.pelneto.yasibro.modules.me.setting.controllers

import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityNotificationSettingBinding
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.ApiTransforms
import account2.PushSettingsViewModel

@Route(path = "/app/NotificationSettingActivity")
class NotificationSettingActivity : BaseActivity<ActivityNotificationSettingBinding>() {
    /**
     * The view model comes from viewModels(), so it survives configuration changes. Its pushConfig
     * and its streams are shared by every handler below.
     */
    val vm: PushSettingsViewModel by viewModels()

    /**
     * These subscriptions go into the activity's compositeDisposable, not the view model's.
     * soundEnabled drives attentionLikeSwitch and vibrationEnabled drives
     * interactiveMessageSwitch.
     */
    override fun initListener() {
        vm.notificationEnabled
            .subscribe { binding.totalNotificationSwitch.isChecked = it }
            .also { compositeDisposable.add(it) }

        vm.soundEnabled
            .subscribe { binding.attentionLikeSwitch.isChecked = it }
            .also { compositeDisposable.add(it) }

        vm.vibrationEnabled
            .subscribe { binding.interactiveMessageSwitch.isChecked = it }
            .also { compositeDisposable.add(it) }
    }

    override fun initView() {
        val totalNotificationSwitch = binding.totalNotificationSwitch
        totalNotificationSwitch.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated taps within 300 ms, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication, so other screens share this 300 ms window.
            // For example, a tap 200 ms after an accepted tap anywhere else fails the time test.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || totalNotificationSwitch is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Keep the switch in its current state; the system settings decide the value
                binding.totalNotificationSwitch.isChecked = vm.notificationEnabled.value
                // Open this app's details page in the system settings
                val packageName = Utils.getApp().packageName
                // A package name that is empty or only whitespace skips the launch. An intent that
                // no activity can handle is also dropped.
                if (!StringUtils.isSpace(packageName)) {
                    val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, true)
                    if (IntentUtils.isIntentAvailable(intent)) {
                        // The intent is started from the application context, not from this
                        // activity. onResume reads the resulting permission back.
                        Utils.getApp().startActivity(intent)
                    }
                }
            }
        }

        val attentionLikeSwitch = binding.attentionLikeSwitch
        attentionLikeSwitch.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || attentionLikeSwitch is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The switch only changes once the server has accepted the new value
                binding.attentionLikeSwitch.isChecked = vm.soundEnabled.value
                val viewModel = vm
                val pushConfig = viewModel.pushConfig
                if (pushConfig != null) {
                    val id = pushConfig.id
                    // Without a loaded config and id, the tap only re-applies the current value.
                    // For example, if soundEnabled.value is true, 0 is sent and false is pushed on
                    // success; if it is false, 1 is sent and true is pushed.
                    if (id != null) {
                        // 1 turns the option on, 0 turns it off
                        val switchValue = if (!viewModel.soundEnabled.value) 1 else 0
                        // Only this option carries a value and the other key is sent as null. On
                        // success the subject takes the value that was sent, and the initListener
                        // subscription pushes that into the switch. On error the switch stays
                        // unchanged.
                        val disposable = ApiTransforms.unpack(
                            RetrofitClient.api.changeUserPushConfig(
                                mapOf(
                                    "id" to id,
                                    "attentionLikeSwitch" to switchValue,
                                    "interactiveMessageSwitch" to null
                                ) as Map<String, Any>
                            ),
                            "RetrofitClient.api.chang\u2026edulersUnPackTransform())"
                        ).subscribe(
                            { viewModel.soundEnabled.onNext(switchValue == 1) },
                            ExceptionConsumer()
                        )
                        // The request goes into the view model's compositeDisposable rather than
                        // the activity's, so its lifetime is not tied to this activity's
                        // container.
                        viewModel.compositeDisposable.add(disposable)
                    }
                }
            }
        }

        val interactiveMessageSwitch = binding.interactiveMessageSwitch
        interactiveMessageSwitch.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || interactiveMessageSwitch is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The switch only changes once the server has accepted the new value
                binding.interactiveMessageSwitch.isChecked = vm.vibrationEnabled.value
                val viewModel = vm
                val pushConfig = viewModel.pushConfig
                if (pushConfig != null) {
                    val id = pushConfig.id
                    if (id != null) {
                        // 1 turns the option on, 0 turns it off
                        val switchValue = if (!viewModel.vibrationEnabled.value) 1 else 0
                        // This mirrors the attentionLikeSwitch handler with the keys swapped:
                        // interactiveMessageSwitch carries the value and attentionLikeSwitch is
                        // sent as null. If vibrationEnabled.value is false, 1 is sent and true is
                        // pushed on success; on error nothing is pushed.
                        val disposable = ApiTransforms.unpack(
                            RetrofitClient.api.changeUserPushConfig(
                                mapOf(
                                    "id" to id,
                                    "attentionLikeSwitch" to null,
                                    "interactiveMessageSwitch" to switchValue
                                ) as Map<String, Any>
                            ),
                            "RetrofitClient.api.chang\u2026edulersUnPackTransform())"
                        ).subscribe(
                            { viewModel.vibrationEnabled.onNext(switchValue == 1) },
                            ExceptionConsumer()
                        )
                        viewModel.compositeDisposable.add(disposable)
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("推送设置")

        // Until this load supplies a pushConfig with a non-null id, taps on the two server-backed
        // switches do nothing beyond re-applying their current value.
        vm.loadPushConfig()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on first display and again after the user returns from the settings page,
        // so the total switch picks up any permission change made there.
        vm.notificationEnabled.onNext(NotificationUtils.areNotificationsEnabled())
    }
}
