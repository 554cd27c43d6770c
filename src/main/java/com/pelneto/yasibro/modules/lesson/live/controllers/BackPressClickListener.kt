/*
 * Forwards a click to the activity's onBackPressed, debounced through the app-wide
 * AppApplication.lastClickTime so that it shares one 300 ms window with the other click listeners
 * here.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class BackPressClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.onBackPressed()
        }
    }
}
