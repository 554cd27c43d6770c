/*
 * Opens LessonProductDialogFragment when the portrait product card is clicked, after the shared
 * 300 ms click gate.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import lesson.live.callbacks.LessonProductDialogFragment

class LessonDetailClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            // The lessonId comes from the view model, where initView copied it. The fixed label
            // string is passed as the second argument.
            LessonProductDialogFragment.show(activity.viewModel.lessonId,"回放公开课详情")
        }
    }
}
