/*
 * Opens CommentDialogFragment set up for sending, with the picture list hidden and the
 * input-switch button shown, once the shared 300 ms click debounce lets the click through.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.comment.dialog.CommentDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CommentDialogOpenClickListener(interval: Long, val targetView: View, val activity: LessonLiveRoomActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Tracking runs before the time check, so clicks that are then dropped are still reported.
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            val dialog = CommentDialogFragment()
            dialog.showChangeInputButton = true
            dialog.showPicList = false
            dialog.hintText = "和大家聊聊吧～"
            dialog.isSendMode = true
            // SendCommentCallback receives each submitted comment and forwards it to the living
            // view.
            dialog.onSubmit = SendCommentCallback(activity)
            // The cast throws ClassCastException if ActivityUtils.getTopActivity() is not a FragmentActivity.
            val rootActivity = ActivityUtils.getTopActivity() as FragmentActivity
            dialog.show(rootActivity.supportFragmentManager, "CommentDialogFragment")
        }
    }
}
