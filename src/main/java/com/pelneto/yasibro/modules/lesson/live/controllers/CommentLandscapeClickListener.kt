/*
 * Flips isShowFullScreenComment from the landscape comment toggle, behind the shared 300 ms click
 * gate. onConfigurationChanged sets the flag back to false on every rotation.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CommentLandscapeClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.isShowFullScreenComment.onNext(!activity.viewModel.isShowFullScreenComment.value)
        }
    }
}
