/*
 * Toggles the view model's cameraIsShow flag from the camera pop-up's close button, behind the
 * shared 300 ms click gate. The activity's cameraClick callback flips the same flag.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CameraPopCloseClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            // Publishes the inverse of the current value, so a second accepted click brings the
            // camera back.
            activity.viewModel.cameraIsShow.onNext(!activity.viewModel.cameraIsShow.value)
        }
    }
}
