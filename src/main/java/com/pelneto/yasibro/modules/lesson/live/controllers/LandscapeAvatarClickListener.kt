/*
 * Sends accepted clicks on the teacher avatar inside the landscape playback view to
 * clickTeacherAvatar. This is the same call the portrait TeacherAvatarClickListener makes, behind
 * the shared 300 ms gate.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class LandscapeAvatarClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.clickTeacherAvatar()
        }
    }
}
