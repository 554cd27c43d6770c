/*
 * Runs a three-step screen for entering written-exam memories, keeping one fragment per step in a
 * single container and showing only the current one. The back and next buttons never switch
 * fragments directly: they only push a new step index into the view model's selectedCount stream,
 * or emit finish, and the subscriptions made in initListener react to those streams. Entered
 * answers are read from the shared WrittenMemoryState lists, not from the fragments. On the last
 * step, next checks those lists for any input and then routes to login or to the preview screen.
 * The title bar's back action asks for confirmation when WrittenMemoryState reports pending data.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryContentBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import app.sydeno.ui.SydeNoMemoryListenFragment
import app.sydeno.ui.SydeNoMemoryReadFragment
import app.sydeno.ui.SydeNoMemoryWriteFragment
import app.callbacks.Router
import account.UserSession
import app.event.handlers.WrittenMemoryState
import style.ViewStyler
import unnamed.UtilFunctions
import utils.DensityUtils2
import app.handler.SelectedCountViewModel
import app.dispatch.CallbackDispatcher

@Route(path = "/app/SydeNoMemoryContentActivity")
class SydeNoMemoryContentActivity :
    BaseActivity<ActivitySydeNoMemoryContentBinding>() {

    /**
     * Scoped to this activity, so the step index survives configuration changes and is shared with
     * anything else using this activity's view model store.
     */
    private val viewModel: SelectedCountViewModel by viewModels()

    @JvmField val stepOneFragment = SydeNoMemoryListenFragment()
    @JvmField val stepTwoFragment = SydeNoMemoryReadFragment()
    @JvmField val stepThreeFragment = SydeNoMemoryWriteFragment()

    /**
     * Both subscriptions go into compositeDisposable.
     */
    override fun initListener() {
        // A finish event closes the screen, and every selectedCount value switches the visible
        // step (with its step labels and the button's word).
        compositeDisposable.add(viewModel.finish.subscribe(::finishHandler))
        compositeDisposable.add(viewModel.selectedCount.subscribe(CallbackDispatcher(this, 16)))
    }

    override fun initView() {

        val lastImageView = binding.lastImageView
        lastImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lastImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.run {
                    // Back from the first step (index 0) closes the screen; otherwise it steps
                    // back one, e.g. 2 becomes 1.
                    if (selectedCount.value == 0) {
                        finish.onNext(Unit)
                    } else {
                        selectedCount.onNext(selectedCount.value - 1)
                    }
                }
            }
        }

        val nextTextView = binding.nextTextView
        nextTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || nextTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.run {
                    // Index 2 is the last step, so next submits there instead of advancing; from 0
                    // or 1 it moves forward by one.
                    if (selectedCount.value == 2) {
                        with(WrittenMemoryState) {
                            // Fixed indexes require listenItems to have at least 4 entries,
                            // readItems 3 and writeItems 2, or this throws
                            // IndexOutOfBoundsException.
                            val listenContentOne = listenItems.value[0].content
                            val listenIdOne = listenItems.value[0].bean?.dataId
                            val listenContentTwo = listenItems.value[1].content
                            val listenIdTwo = listenItems.value[1].bean?.dataId
                            val listenContentThree = listenItems.value[2].content
                            val listenIdThree = listenItems.value[2].bean?.dataId
                            val listenContentFour = listenItems.value[3].content
                            val listenIdFour = listenItems.value[3].bean?.dataId
                            val readContentOne = readItems.value[0].content
                            val readIdOne = readItems.value[0].bean?.dataId
                            val readContentTwo = readItems.value[1].content
                            val readIdTwo = readItems.value[1].bean?.dataId
                            val readContentThree = readItems.value[2].content
                            val readIdThree = readItems.value[2].bean?.dataId
                            // The first write entry counts as filled by its content or remark;
                            // every other entry counts as filled by its content or a non-null bean
                            // dataId.
                            val writeContentOne = writeItems.value[0].content
                            val writeRemarkOne = writeItems.value[0].remark
                            val writeContentTwo = writeItems.value[1].content
                            val writeIdTwo = writeItems.value[1].bean?.dataId
                            // Nothing has been filled in on any step
                            if ((listenContentOne.isNullOrBlank() && listenIdOne == null) &&
                                (listenContentTwo.isNullOrBlank() && listenIdTwo == null) &&
                                (listenContentThree.isNullOrBlank() && listenIdThree == null) &&
                                (listenContentFour.isNullOrBlank() && listenIdFour == null) &&
                                (readContentOne.isNullOrBlank() && readIdOne == null) &&
                                (readContentTwo.isNullOrBlank() && readIdTwo == null) &&
                                (readContentThree.isNullOrBlank() && readIdThree == null) &&
                                (writeContentOne.isNullOrBlank() && writeRemarkOne.isNullOrBlank()) &&
                                (writeContentTwo.isNullOrBlank() && writeIdTwo == null)
                            ) {
                                // The toast asks the user to fill in memory content, and the
                                // screen stays on the last step.
                                ToastUtils.showShort("请填写回忆内容")
                            } else if (UserSession.token.isBlank()) {
                                // The login screen is opened only if it is not already on top, so
                                // quick repeated submits do not stack login screens.
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    Router.navigateTo("/app/LoginActivity")
                                }
                            } else {
                                // The next screen reads the data from WrittenMemoryState.
                                Router.navigateTo("/app/SydeNoMemoryPreActivity")
                            }
                        }
                    } else {
                        selectedCount.onNext(selectedCount.value + 1)
                    }
                }
            }
        }

    }

    override fun initData() {
        binding.baseNavigationView.run {
            setTitle("创建笔试回忆")
            showBackButton()
            setBackCallback {
                // With nothing pending, back leaves immediately; otherwise a dialog asks whether
                // to quit editing.
                if (WrittenMemoryState.hasPendingData()) {
                    val removeActivityDialog = UtilFunctions.createWithName("提示").apply {
                        setMessage(SpannableStringBuilder("确认退出编辑吗？"))
                        setLeftText("退出")
                        setRightText("继续编辑")
                        // The dialog cannot be dismissed by tapping outside or pressing back, so
                        // the user has to pick one of the two buttons.
                        cancelable = false
                        // Only the left "退出" button finishes the activities above MainActivity;
                        // false keeps MainActivity itself open.
                        onLeftClick = {
                            ActivityUtils.finishToActivity(MainActivity::class.java, false)
                        }
                    }
                    // Casts the top activity to FragmentActivity, so this throws
                    // ClassCastException if the top activity is of another type.
                    removeActivityDialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                } else {
                    ActivityUtils.finishToActivity(MainActivity::class.java, false)
                }
            }
        }

        // Both containers get a white background; the 16 dp values sit in the third and fifth
        // arguments here but in the second and fourth for contentFrameLayout.
        ViewStyler.applyStyle(
            binding.stepLinearLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f)
        )

        ViewStyler.applyStyle(
            binding.contentFrameLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f)
        )


        // All three fragments are added to the same container in one transaction, with two hidden
        // before the commit, so only step one is visible at first. Later step changes just show or
        // hide these instances, which keeps each step's views and input alive.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.contentFrameLayout, stepOneFragment)
            add(R.id.contentFrameLayout, stepTwoFragment)
            add(R.id.contentFrameLayout, stepThreeFragment)
        }.run {
            hide(stepTwoFragment)
            hide(stepThreeFragment)
            commit()
        }

    }


    /**
     * The emitted value is ignored; any finish event closes the activity.
     */
    private fun finishHandler(value: Any) {
        finish()
    }

    /**
     * Each branch hides the other two fragments and shows the one for the index. Values outside 0
     * to 2 match no branch and leave the visible step unchanged.
     */
    private fun selectedCountHandler(index: Int) {
        when (index) {
            0 -> {
                supportFragmentManager.beginTransaction()
                    .hide(stepTwoFragment)
                    .hide(stepThreeFragment)
                    .show(stepOneFragment)
                    .commit()
            }

            1 -> {
                supportFragmentManager.beginTransaction()
                    .hide(stepOneFragment)
                    .hide(stepThreeFragment)
                    .show(stepTwoFragment)
                    .commit()
            }

            2 -> {
                supportFragmentManager.beginTransaction()
                    .hide(stepOneFragment)
                    .hide(stepTwoFragment)
                    .show(stepThreeFragment)
                    .commit()
            }
        }
    }

}
