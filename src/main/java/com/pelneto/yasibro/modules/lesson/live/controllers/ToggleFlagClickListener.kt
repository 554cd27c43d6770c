/*
 * On click, pushes the negated result of isFlagOn.c() into isFlagOn through onNext. This happens
 * only if the click clears the 300 ms debounce kept in AppApplication.lastClickTime or the target
 * view is Checkable.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ToggleFlagClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            activity.viewModel.isFlagOn.onNext(!activity.viewModel.isFlagOn.c())
        }
    }
}
