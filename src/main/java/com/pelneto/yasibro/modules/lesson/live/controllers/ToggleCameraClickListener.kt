/*
 * Flips the living view's cameraIsShow value on click by emitting its negation, after the shared
 * 300 ms click debounce.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ToggleCameraClickListener(
    interval: Long,
    val targetView: View,
    val activity: LessonLiveRoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            // The current value is read at click time, so two accepted clicks restore the original
            // state.
            activity.binding.hcpLivingView.cameraIsShow.onNext(!activity.binding.hcpLivingView.cameraIsShow.value)
        }
    }
}
