/*
 * Toggles the player view's lock. Locking sets the lock icon, hides every control through
 * hideControls, then shows the lock icon again so it stays on screen. Unlocking sets the unlock
 * icon and redraws through refreshControls, which respects the current orientation.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R

class LockClickListener(timeMillis: Long, private val target: View, private val playerView: BjyVideoPlayerView) : View.OnClickListener{
    private var timeMillis = 300L
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime: Long = System.currentTimeMillis()
        val elapsedTime = currentClickTime - AppApplication.lastClickTime
        if (elapsedTime > this.timeMillis || target is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            playerView.clickState = BjyVideoPlayerView.ZERO
            // isLock flips before the branch, so the branch acts on the new state.
            playerView.isLock = !playerView.isLock
            if (playerView.isLock) {
                playerView.binding.lockImageView.setImageResource(R.drawable.ic_lock)
                playerView.hideControls()
                // Must follow hideControls, which would otherwise leave the icon gone.
                playerView.binding.lockImageView.visibility = View.VISIBLE
            } else {
                playerView.binding.lockImageView.setImageResource(R.drawable.ic_unlock)
                playerView.refreshControls()
            }
        }
    }

    init {
        this.timeMillis = timeMillis
    }
}
