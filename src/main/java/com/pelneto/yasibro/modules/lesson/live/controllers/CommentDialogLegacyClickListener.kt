/*
 * Opens a landscape comment dialog in submit mode when the view is clicked, unless the click falls
 * within 300 ms of the last click accepted anywhere in the app.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.comment.dialog.CommentLandscapeDialog
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CommentDialogLegacyClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        // Checkable targets bypass the time check. Otherwise, with the last accepted click at 1000
        // ms, a click at 1250 is dropped because 250 is not over 300, and a click at 1301 passes.
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            val dialog = CommentLandscapeDialog()
            dialog.showChangeInput = true
            dialog.hint = "和大家聊聊吧～"
            dialog.isSubmitMode = true
            // Submitted text goes to SendMessageCallback, which updates the view model and sends
            // the text through the living view.
            dialog.onCommentSubmit = SendMessageCallback(activity)
            // Shown on ActivityUtils.getTopActivity(), not on activity; the cast throws if that is not a
            // FragmentActivity.
            val rootActivity = ActivityUtils.getTopActivity() as FragmentActivity
            dialog.show(rootActivity.supportFragmentManager, "CommentDialogFragment")
        }
    }
}
