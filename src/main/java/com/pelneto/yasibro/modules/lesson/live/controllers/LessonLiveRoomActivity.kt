package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityLessonLiveRoomBinding
import ui.base.BaseActivity

class LessonLiveRoomActivity : BaseActivity<LessonLiveRoomViewModel, ActivityLessonLiveRoomBinding>() {

    /**
     * Overrides the base class property. viewModels() keeps one instance across configuration
     * changes, and the nested listeners reach it through activity.viewModel.
     */
    override val viewModel: LessonLiveRoomViewModel by viewModels()

    // The listeners below share the app-wide last click time and ignore a click that comes
    // within 300 ms of the previous one, unless the clicked view is checkable.
    class ThrottledPanelFirstClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            // Tracking runs before the time check, so a click dropped by the 300 ms window is
            // still reported.
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            // The window is app-wide, so a click on any other view that set lastClickTime under
            // 300 ms ago also blocks this one. A checkable view always passes and refreshes the
            // timestamp.
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                // Both panel listeners toggle the same state, so either view flips the panel open
                // or closed.
                activity.viewModel.togglePanel()
            }
        }
    }

    class ThrottledPanelSecondClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.viewModel.togglePanel()
            }
        }
    }

    /**
     * The first and fourth full-screen listeners enter full screen, and the second and fifth exit
     * it.
     */
    class ThrottledHcpLivingFirstClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.enterFullScreen()
            }
        }
    }

    class ThrottledHcpLivingSecondClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.exitFullScreen()
            }
        }
    }

    class ThrottledHcpLivingThirdClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                // Mute is a toggle, so each accepted click flips the state.
                activity.binding.hcpLivingView.toggleMute()
            }
        }
    }

    class ThrottledHcpLivingFourthClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.enterFullScreen()
            }
        }
    }

    class ThrottledHcpLivingFifthClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.exitFullScreen()
            }
        }
    }
}
