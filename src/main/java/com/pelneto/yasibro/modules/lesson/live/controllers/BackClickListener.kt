/*
 * Routes a tap on the close button to BjyVideoPlayerActivity.onBackPressed, so closing follows the
 * activity's landscape and lock rules, after a debounce check against the app-wide last click
 * time.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class BackClickListener(
    interval: Long,
    private val boundView: View,
    private val activity: BjyVideoPlayerActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // A click passes only if more than 300 ms have gone by since AppApplication.lastClickTime,
        // or if the bound view is Checkable; for example, accepted clicks at 1000 and 1200 ms drop
        // the second one.
        if ((currentTimeMillis - AppApplication.lastClickTime > 300L)
            || boundView is Checkable
        ) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.onBackPressed()
        }
    }
}
