/*
 * Opens ErrorReportDialog from the portrait error report button, behind the shared click spacing.
 * Unlike most control listeners, it leaves the player view's clickState untouched.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import lesson.live.callbacks.ErrorReportDialog

class ErrorReportClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        // Tracker receives every click, including those the spacing check below drops.
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            ErrorReportDialog.show()
        }
    }

    init {
        this.timeMillis = timeMillis
    }
}
