/*
 * Handles clicks on the close button of a LivingProductAlertView: each click is reported to
 * Tracker, then runs the view's closeCallBack and hides the card.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class CloseClickListener constructor(
    time: Long,
    val target: View,
    val alertView: LivingProductAlertView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // AppApplication.lastClickTime is shared with other listeners, so a click within 300 ms of
        // any accepted click is dropped; a Checkable target skips this check.
        if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis

            alertView.closeCallBack?.invoke()
            alertView.hide()
        }
    }
}
