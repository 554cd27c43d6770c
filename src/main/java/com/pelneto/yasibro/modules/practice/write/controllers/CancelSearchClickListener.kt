/*
 * Closes the search screen when its cancel control is tapped, unless the tap comes within 300 ms
 * of the last accepted click.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CancelSearchClickListener(
    private val activity: WriteSearchActivity,
    private val clickedView: View,
) : View.OnClickListener {
    private val delayPeriod: Long = 300L

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        val delayPeriod = delayPeriod
        // Ignores clicks that follow the previous one too closely
        if (currentTime - AppApplication.lastClickTime > delayPeriod || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            with(activity) {
                finish()
            }
        }
    }
}
