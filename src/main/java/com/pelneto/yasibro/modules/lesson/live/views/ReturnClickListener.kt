/*
 * Click handler for the landscape return button. It resets the player view's clickState and asks
 * the top activity for portrait orientation.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ReturnClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        // Blocked when another guarded click anywhere in the app happened within timeMillis,
        // unless the target is Checkable.
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            playerView.clickState = BjyVideoPlayerView.ZERO
            ActivityUtils.getTopActivity()
                .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Overwrites the 300 ms default with the constructor value.
     */
    init {
        this.timeMillis = timeMillis
    }
}
