/*
 * Forwards a debounced tap to handleControlClick on BjyLiveRoomActivity's view model, behaving
 * exactly like RoomControlClickListener.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RoomControlClickListenerAlt(
    interval: Long,
    private val boundView: View,
    private val activity: BjyLiveRoomActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views always pass and still reset the shared lastClickTime, which narrows the
        // window for every other debounced listener.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.viewModel.handleControlClick()
        }
    }
}
