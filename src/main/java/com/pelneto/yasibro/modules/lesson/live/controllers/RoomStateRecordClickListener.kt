/*
 * On click, calls roomState.clear() on the activity's view model, the same action as the clear
 * listener, after the shared 300 ms debounce checked against AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RoomStateRecordClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.viewModel.roomState.clear()
        }
    }
}
