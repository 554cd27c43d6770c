/*
 * Calls toggleLiving on the living view, the same call the start listener makes, after the shared
 * debounce. A click exactly 300 ms after the last accepted click is still too soon; one at 301 ms
 * passes.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class LivingViewStopClickListener(
    interval: Long,
    val targetView: View,
    val activity: LessonLiveRoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.binding.hcpLivingView.toggleLiving()
        }
    }
}
