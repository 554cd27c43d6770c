/*
 * Opens a comment input dialog for BjyLiveRoomActivity after the shared 300 ms debounce check.
 * Outside taps do not dismiss the dialog, emoji input is off, a send button and hint are shown,
 * and submissions go to CommentSubmitListener.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import androidx.fragment.app.FragmentActivity

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

import common.CommentDialogFragment

class CommentDialogClickListener(
    interval: Long,
    private val boundView: View,
    private val activity: BjyLiveRoomActivity,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis

            // The dialog is shown on the current top activity's supportFragmentManager rather than
            // on activity, and that top activity must be a FragmentActivity or the cast throws.
            CommentDialogFragment().apply {
                cancelOnTouchOutside = false
                emojiEnabled = false
                hintText = "和大家聊聊吧～"
                showSendButton = true
                submitListener = CommentSubmitListener(activity)
            }.show(
                (com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                "CommentDialogFragment"
            )
        }
    }
}
