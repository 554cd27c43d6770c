/*
 * Swaps the video and whiteboard areas through the living view's SDK on click, gated by the
 * app-wide lastClickTime, so clicks 300 ms or less after any earlier accepted click are ignored.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ExchangeVideoWhiteboardClickListener(
    interval: Long,
    val targetView: View,
    val activity: LessonLiveRoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.binding.hcpLivingView.htSdk.exchangeVideoAndWhiteboard()
        }
    }
}
