/*
 * Forwards a tap on the teacher avatar inside the playback view to the view model's
 * clickTeacherAvatar, the same action TeacherAvatarClickListener performs.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class PlaybackTeacherAvatarClickListener(
    interval: Long,
    private val boundView: View,
    private val activity: BjyVideoPlayerActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // Shares AppApplication.lastClickTime with every other listener here, so a click within
        // 300 ms of any of them is dropped unless boundView is Checkable.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.viewModel.clickTeacherAvatar()
        }
    }
}
