/*
 * Calls stopMiniApp on the view model when clicked. Clicks arriving 300 ms or less after the
 * previous accepted click are ignored unless the target view is Checkable.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ViewModelResetClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.viewModel.stopMiniApp()
        }
    }
}
