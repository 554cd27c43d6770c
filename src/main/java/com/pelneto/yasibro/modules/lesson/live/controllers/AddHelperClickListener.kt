/*
 * Click handler for the portrait add-helper button of BjyPlaybackActivity. It drops any click that
 * comes within 300 ms of the last accepted click anywhere in the app, and otherwise calls the view
 * model's clickAddHelper.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class AddHelperClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        // AppApplication.lastClickTime is shared by every listener of this kind. A click at 1000
        // ms followed by one on any gated view at 1200 ms is dropped, while one at 1301 ms passes.
        // A Checkable clicked view always passes.
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.clickAddHelper()
        }
    }
}
