/*
 * Empties the search field when its clear icon is tapped, after the shared 300 ms click gap check.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ClearSearchClickListener(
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
            // The emptied text makes the activity's text watcher hide this icon again; the binding
            // is reached through the companion accessor.
            WriteSearchActivity.bindingOf(activity).searchEditText.setText("")
        }
    }
}
