/*
 * Forwards a debounced tap to the handleControlClick of BjyLiveRoomActivity's view model.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RoomControlClickListener(
    interval: Long,
    private val boundView: View,
    private val activity: BjyLiveRoomActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // Tracker.onClick runs before this check, so a suppressed click is still reported; for
        // example, a click 250 ms after the last accepted one is tracked but ignored.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.viewModel.handleControlClick()
        }
    }
}
