/*
 * Runs a three-step form for creating an oral memory entry, with one fragment per step inside
 * contentFrameLayout and only the current one visible. The current step index lives in the view
 * model's count stream. The back and next buttons push new values into it, and the initListener
 * subscriptions react by recolouring four step dividers and swapping fragment visibility.
 * Advancing from steps 0 and 1 is blocked until checks on the shared RallaRiaState fields pass.
 * From the last step, the next button opens login or preview depending on whether the session
 * token is blank.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaContentBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import account.UserSession
import ui.base.BaseActivity
import util.DensityUtils
import app.examdate.PublishVelviViaPart1Fragment as OralPart1Fragment
import app.examdate.PublishVelviViaPart23Fragment as OralPart2Fragment
import app.examdate.TeacherInfoFragment
import rallaria.RallaRiaState
import app.callbacks.Router
import style.ViewStyler as StyleUtil
import dialogfactory.DialogFactory
import app.callback6.SelectedCountViewModel
import app.dispatch.CallbackDispatcher

@Route(path = "/app/PublishVelviViaContentActivity")
class PublishVelviViaContentActivity :
    BaseActivity<ActivityPublishVelviViaContentBinding>() {

    /**
     * Holds the step index (count) and exit requests (finish); the click handlers only write to
     * these streams, and initListener reacts to them.
     */
    val vm by viewModels<SelectedCountViewModel>()

    /**
     * All three fragments are created once with the activity and reused; later transactions only
     * show or hide them, so each keeps its entered state while the user moves between steps.
     */
    @JvmField val part1Fragment = OralPart1Fragment()
    @JvmField val part2Fragment = OralPart2Fragment()
    @JvmField val part3Fragment = TeacherInfoFragment()

    override fun initListener() {
        // Pressing back on step 0 emits on finish, which lands here and closes the activity; each
        // subscription goes into compositeDisposable so they are disposed together.
        val d1 = vm.finish.subscribe {
            finish()
        }
        compositeDisposable.add(d1)

        // Switch the step indicator and the visible fragment when the step changes
        val d2 = vm.count.subscribe {
            // Each step colours the dividers up to its own position plus one with the theme colour
            // and greys the rest; for example, count = 1 themes divider1 and divider2 and greys
            // divider3 and divider4. A value outside 0..2 matches no branch and leaves the screen
            // unchanged.
            when (it) {
                0 -> {
                    binding.divider1.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_theme))
                    binding.divider2.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color._F6F6F6))
                    binding.divider3.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color._F6F6F6))
                    binding.divider4.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color._F6F6F6))
                    // Show and hide, rather than replace, keep the hidden fragments and their
                    // views alive.
                    supportFragmentManager.beginTransaction()
                        .show(part1Fragment)
                        .hide(part2Fragment)
                        .hide(part3Fragment)
                        .commit()
                }
                1 -> {
                    binding.divider1.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_theme))
                    binding.divider2.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_theme))
                    binding.divider3.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color._F6F6F6))
                    binding.divider4.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color._F6F6F6))
                    supportFragmentManager.beginTransaction()
                        .hide(part1Fragment)
                        .show(part2Fragment)
                        .hide(part3Fragment)
                        .commit()
                }
                2 -> {
                    binding.divider1.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_theme))
                    binding.divider2.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_theme))
                    binding.divider3.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.color_theme))
                    binding.divider4.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color._F6F6F6))
                    supportFragmentManager.beginTransaction()
                        .hide(part1Fragment)
                        .hide(part2Fragment)
                        .show(part3Fragment)
                        .commit()
                }
            }
        }
        compositeDisposable.add(d2)
        // The step labels and the button's word (下一步, 预览 at the last step).
        compositeDisposable.add(vm.count.subscribe(CallbackDispatcher(this, 7)))
    }

    override fun initView() {
        val lastImageView = binding.lastImageView
        lastImageView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Both buttons share AppApplication.lastClickTime, so the throttle spans them. For
            // example, back at 1000 ms and then next at 1250 ms gives a 250 ms gap, which is not
            // over 300, so the second tap is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lastImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Steps back by one, or on the first step asks the activity to finish instead.
                if (vm.count.value != 0) {
                    vm.count.onNext(vm.count.value!! - 1)
                } else {
                    vm.finish.onNext(Unit)
                }
            }
        }

        val nextTextView = binding.nextTextView
        nextTextView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || nextTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // On steps 0 and 1, next validates the current step before advancing; on step 2 it
                // leaves the form instead.
                if (vm.count.value != 2) {
                    if (vm.count.value == 0) {
                        // Step 0 needs a non-blank exam city and at least one selected topic; the
                        // !! throws if selectedTopics holds no value yet.
                        if (RallaRiaState.examCity.isBlank()
                            || RallaRiaState.selectedTopics.value!!.isEmpty()
                        ) {
                            ToastUtils.showShort("请完善P1内容")
                            return@setOnClickListener
                        }
                    }
                    if (vm.count.value == 1) {
                        // Step 1 has two input modes. Structured mode needs partOneTopic,
                        // partTwoTopic and selected suspected topics, each with its own toast. The
                        // other mode needs singleTopic, topicDescription and suspected topics
                        // together.
                        if (RallaRiaState.isStructuredMode.value == true) {
                            if (RallaRiaState.partOneTopic.isBlank()) {
                                ToastUtils.showShort("请输入Part2内容")
                                return@setOnClickListener
                            }
                            if (RallaRiaState.partTwoTopic.isBlank()) {
                                ToastUtils.showShort("请添加Part2小问内容")
                                return@setOnClickListener
                            }
                            if (RallaRiaState.selectedSuspectedNewTopics.value!!.isEmpty()
                            ) {
                                ToastUtils.showShort("请完善P2&3内容")
                                return@setOnClickListener
                            }
                        } else {
                            if (RallaRiaState.singleTopic.isBlank()
                                || RallaRiaState.topicDescription.isBlank()
                                || RallaRiaState.selectedSuspectedNewTopics.value!!.isEmpty()
                            ) {
                                ToastUtils.showShort("请完善P2&3内容")
                                return@setOnClickListener
                            }
                        }
                    }
                    // Reached only when validation passed; the new value drives the divider and
                    // fragment subscriptions above.
                    vm.count.onNext(vm.count.value!! + 1)
                } else {
                    // A blank token means the user is not signed in. Login is opened only if it is
                    // not already the top activity, so repeated taps do not stack login screens.
                    if (UserSession.token.isBlank()) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            Router.navigate("/app/LoginActivity")
                        }
                    } else {
                        // With a token present, the entered data is left in RallaRiaState, and the
                        // preview screen is opened on top of this one.
                        Router.navigate("/app/PublishVelviViaPreviewActivity")
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("创建口语回忆")
        binding.baseNavigationView.setup()
        // With nothing entered, back leaves immediately; otherwise a confirmation dialog appears
        // first. Both exits call finishToActivity with false, which closes the activities above
        // MainActivity and keeps MainActivity itself.
        binding.baseNavigationView.setBackCallback {
            // Ask for confirmation before leaving when something has been entered
            if (RallaRiaState.hasSelection()) {
                val dialog = DialogFactory.createDialog("提示")
                dialog.setMessage(SpannableStringBuilder("确认退出编辑吗？"))
                dialog.setLeftText("退出")
                dialog.setRightText("继续编辑")
                dialog.cancelable = false
                // Only the left button has an action set here, and that action leaves the form.
                dialog.onLeftClick = { ActivityUtils.finishToActivity(MainActivity::class.java, false) }
                dialog.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            } else {
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }
        // Both containers get a white background, with the 16 dp values placed in complementary
        // argument positions in the two calls.
        StyleUtil.setViewStyle(
            binding.stepLinearLayout,
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(16f)
        )
        StyleUtil.setViewStyle(
            binding.contentFrameLayout,
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(0f)
        )

        // All three fragments go into the same container in one transaction, with parts 2 and 3
        // hidden, so the first screen matches the count = 0 branch.
        supportFragmentManager.beginTransaction()
            .add(R.id.contentFrameLayout, part1Fragment)
            .add(R.id.contentFrameLayout, part2Fragment)
            .add(R.id.contentFrameLayout, part3Fragment)
            .hide(part2Fragment)
            .hide(part3Fragment)
            .commit()
    }
}
