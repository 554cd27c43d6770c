/*
 * Same handler as the portrait add-helper listener, but registered on the landscape add-helper
 * image inside the playback view. Accepted clicks call clickAddHelper and stamp the shared click
 * time.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class AddHelperLandscapeClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tracker.onClick runs for every click, including the ones the time check then drops.
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.clickAddHelper()
        }
    }
}
