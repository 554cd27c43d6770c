/*
 * Reports a tap to the tracker. If the tap is past the 300 ms window, or the target is Checkable,
 * it stamps the app-wide lastClickTime that AvatarClickListener also checks.
 */
package com.pelneto.yasibro.pri.common.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class LuckyClickListener(private val target: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val timeStamp = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms.
        if (timeStamp -  AppApplication.lastClickTime > 300 || target is Checkable) {
            AppApplication.lastClickTime = timeStamp
        }
    }
}
