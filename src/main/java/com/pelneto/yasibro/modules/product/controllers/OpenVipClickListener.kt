/*
 * Opens the VIP entrance with an empty first argument and the user session when the view is
 * clicked, behind the 300 ms check shared through AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.product.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UserSession
import vip.VipEntrance

class OpenVipClickListener(duration: Long, private val view: View) : View.OnClickListener {

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentClickTime: Long = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms
        if (currentClickTime - AppApplication.lastClickTime > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            // No activity is needed here, since only the session object is passed along.
            VipEntrance.open("", UserSession)
        }
    }


}
