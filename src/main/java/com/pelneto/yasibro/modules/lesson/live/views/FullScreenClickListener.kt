/*
 * Click handler for the portrait full-screen button. It resets the player view's clickState, so
 * the next root tap counts afresh, and asks the top activity for landscape orientation.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class FullScreenClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        // The gap is measured against the app-wide last click, so it also applies across different
        // controls.
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            Log.i("bjyLpb", "fullScreen click")
            playerView.clickState = BjyVideoPlayerView.ZERO
            ActivityUtils.getTopActivity()
                .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Runs after the property initializer, so the passed spacing wins over 300 ms.
     */
    init {
        this.timeMillis = timeMillis
    }
}
