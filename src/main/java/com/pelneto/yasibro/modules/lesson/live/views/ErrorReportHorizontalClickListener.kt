/*
 * Click handler for the landscape error report button. It first asks the top activity for portrait
 * orientation, then shows ErrorReportDialog. It does not touch the player view's clickState.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import lesson.live.callbacks.ErrorReportDialog

class ErrorReportHorizontalClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        // The same app-wide spacing check as the other controls; only a Checkable target bypasses
        // it.
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            ActivityUtils.getTopActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ErrorReportDialog.show()
        }
    }

    init {
        this.timeMillis = timeMillis
    }
}
