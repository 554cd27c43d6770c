/*
 * Clears the view model's room state on click. The click is skipped when it falls within 300 ms of
 * the last one accepted through the app-wide AppApplication.lastClickTime and the target is not
 * Checkable.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RoomStateClearClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.viewModel.roomState.clear()
        }
    }
}
