/*
 * Closes ProductMainActivity when the back view is clicked, unless a click went through under 300
 * ms ago on any listener that shares AppApplication.lastClickTime. A Checkable view skips that
 * check, and every accepted click updates the shared time.
 */
package com.pelneto.yasibro.modules.product.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class BackClickListener(duration: Long, private val view: View, private val activity: ProductMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentClickTime: Long = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms
        if (currentClickTime - AppApplication.lastClickTime > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            activity.finish()
        }
    }


}
