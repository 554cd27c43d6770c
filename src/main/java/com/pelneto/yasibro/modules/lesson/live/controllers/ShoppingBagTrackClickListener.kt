/*
 * Shows the lesson product dialog for the view model's lessonId, with a fixed source label, when a
 * click passes the shared 300 ms debounce on AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import lesson.live.callbacks.LessonProductDialogFragment

class ShoppingBagTrackClickListener(
    interval: Long,
    val targetView: View,
    val activity: LessonLiveRoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            // lessonId comes from the view model here, not from the activity's own field.
            LessonProductDialogFragment.show(activity.viewModel.lessonId.toLong(), "直播公开课详情-购物袋")
        }
    }
}
