/*
 * Swaps the player view and the PPT view between the playback view's camera frame and its PPT
 * container. Each accepted click flips the playback view's enabled flag and performs the swap.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CameraSwitchClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            val view = activity.playbackBinding().hcpLivePlaybackView
            view.enabled = !view.enabled
            // Both containers are emptied before re-adding, because a view that still has a parent
            // cannot join another. When enabled is true, the layout matches initView, with the
            // player back in the camera frame.
            view.cameraFrameLayout.removeAllViews()
            view.binding.pptViewContainerFrameLayout.removeAllViews()
            if (view.enabled) {
                view.binding.pptViewContainerFrameLayout.addView(view.binding.pptView)
                view.cameraFrameLayout.addView(view.playerView)
            } else {
                view.binding.pptViewContainerFrameLayout.addView(view.playerView)
                view.cameraFrameLayout.addView(view.binding.pptView)
            }
        }
    }
}
