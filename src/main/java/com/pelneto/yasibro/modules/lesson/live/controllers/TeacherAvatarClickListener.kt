/*
 * Forwards a tap on the page's teacher avatar to the view model's clickTeacherAvatar, the same
 * call PlaybackTeacherAvatarClickListener makes.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class TeacherAvatarClickListener(
    interval: Long,
    private val boundView: View,
    private val activity: BjyVideoPlayerActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // The gap is measured against the app-wide lastClickTime; for example, a tap at 5300 ms
        // after an accepted click at 5000 ms is dropped, since 300 is not over 300.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.viewModel.clickTeacherAvatar()
        }
    }
}
