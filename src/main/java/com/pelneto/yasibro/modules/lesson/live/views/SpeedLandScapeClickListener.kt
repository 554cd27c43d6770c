/*
 * Click handler that opens or closes the landscape speed list. It resets clickState first.
 * onConfigurationChanged also closes this list on every rotation.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class SpeedLandScapeClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            playerView.clickState = BjyVideoPlayerView.ZERO
            // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the click
            // opens the list.
            if (playerView.binding.speedLandScapeRecyclerView.visibility == View.VISIBLE) {
                playerView.binding.speedLandScapeRecyclerView.visibility = View.GONE
            } else {
                playerView.binding.speedLandScapeRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the 300 ms default with the constructor value.
     */
    init {
        this.timeMillis = timeMillis
    }
}
