/*
 * Forwards a debounced tap to the handleLeaveClick of BjyLiveRoomActivity's view model.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RoomLeaveClickListener(
    interval: Long,
    private val boundView: View,
    private val activity: BjyLiveRoomActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // The 300 ms window is measured from any listener's last accepted click; for example, a
        // leave tap 100 ms after a control tap is tracked but ignored.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.viewModel.handleLeaveClick()
        }
    }
}
