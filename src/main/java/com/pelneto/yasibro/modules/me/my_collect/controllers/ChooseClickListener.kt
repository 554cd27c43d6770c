/*
 * Shows the collect-type picker for MyCollectActivity: a click that passes the throttle opens a
 * bottom sheet with an empty title listing viewModel.tabTitles, and the picked index goes to
 * ChooseTypeSelectedHandler.
 */
package com.pelneto.yasibro.modules.me.my_collect.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import bottomsheet.HcpBottomSheetDialog

class ChooseClickListener(delayTime: Long, private val view: View, private val activity: MyCollectActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val current = System.currentTimeMillis()
        // ignore repeated clicks within 300 ms, except for checkable views
        if (current - AppApplication.lastClickTime > 300 || view is Checkable) {
            // The time is recorded only when a click passes, so blocked clicks do not extend the
            // 300 ms window.
            AppApplication.lastClickTime = current
            HcpBottomSheetDialog.showWithTitle(
                "",
                activity.viewModel.tabTitles,
                ChooseTypeSelectedHandler(activity))
        }
    }

}
