/*
 * Click handler that opens or closes the portrait speed list beneath the speed button. It resets
 * the player view's clickState, and shares the app-wide click spacing with the other controls.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class SpeedTextClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis=300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            playerView.clickState = BjyVideoPlayerView.ZERO
            // Only VISIBLE counts as open. GONE and INVISIBLE both lead to opening the list.
            if (playerView.binding.speedRecyclerView.visibility == View.VISIBLE) {
                playerView.binding.speedRecyclerView.visibility = View.GONE
            } else {
                playerView.binding.speedRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs after the field initializer, so the passed spacing takes effect.
     */
    init {
        this.timeMillis = timeMillis
    }
}
