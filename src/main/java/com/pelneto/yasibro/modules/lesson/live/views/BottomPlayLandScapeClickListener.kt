/*
 * Click handler for the landscape play button, with the same logic as the portrait one. It toggles
 * play and pause on the player view's videoPlayer and resets clickState.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class BottomPlayLandScapeClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        // AppApplication.lastClickTime is app-wide, so a recent click on any guarded control
        // blocks this one too.
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            playerView.clickState = BjyVideoPlayerView.ZERO
            if (playerView.videoPlayer.isPlaying) {
                playerView.videoPlayer.pause()
            } else {
                playerView.videoPlayer.play()
            }
        }
    }

    /**
     * Declared after the field, so it overwrites the 300 ms default with the passed value.
     */
    init {
        this.timeMillis = timeMillis
    }
}
