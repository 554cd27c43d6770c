/*
 * On click, calls stopMiniApp on the activity's view model, as the reset listener does. Each
 * accepted click overwrites the shared lastClickTime, so the other listeners drop clicks for the
 * next 300 ms unless their target is Checkable.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ViewModelUpdateClickListener(
    interval: Long,
    val targetView: View,
    val activity: LessonLiveRoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.viewModel.stopMiniApp()
        }
    }
}
