/*
 * Forwards a debounced tap to handleLeaveClick on BjyLiveRoomActivity's view model, behaving
 * exactly like RoomLeaveClickListener.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RoomLeaveClickListenerAlt(
    interval: Long,
    private val boundView: View,
    private val activity: BjyLiveRoomActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // A Checkable bound view skips the time check and still updates
        // AppApplication.lastClickTime for all the other listeners.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.viewModel.handleLeaveClick()
        }
    }
}
