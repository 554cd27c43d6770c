package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class TeacherAvatarClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    /**
     * Shares the 300 ms debounce in AppApplication.lastClickTime with the other listeners, so a
     * quick second tap anywhere is dropped.
     */
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.clickTeacherAvatar()
        }
    }
}
