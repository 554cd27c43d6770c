/*
 * Debounced click handler for the small jump image that logs every tap and, when the tap is
 * allowed, asks the activity's view model to load the mini-app config.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class SmallJumpClickListener
    (private val sMClickFrequency: Long, private val anchorView: View, private val activity: TweetWebActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val clickTime = System.currentTimeMillis()
        // A click on any listener sharing AppApplication.lastClickTime restarts the window, while
        // a Checkable anchor skips the check.
        if (clickTime - AppApplication.lastClickTime > sMClickFrequency || anchorView is Checkable) {
            AppApplication.lastClickTime = clickTime
            activity.viewModel.loadMiniAppConfig()
        }

    }
}
