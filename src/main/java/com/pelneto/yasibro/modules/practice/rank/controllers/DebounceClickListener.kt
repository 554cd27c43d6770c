/*
 * Handles the rank screen's back button: every click goes to the tracker first, then the activity
 * finishes unless another click came within the last 300 ms.
 */
package com.pelneto.yasibro.modules.practice.rank.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class DebounceClickListener(l: Long, private val targetView: View, private val activity: RankActivity) : View.OnClickListener {
    override fun onClick(view : View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        // The last-click time is shared app-wide through AppApplication rather than kept per view,
        // and Checkable targets skip the interval check.
        if (currentTime - AppApplication.lastClickTime > 300L||targetView is Checkable) {  // 判断两次点击的时间间隔
            AppApplication.lastClickTime = currentTime  // 更新最后一次点击的时间

            activity.finish()
        }
    }
}
