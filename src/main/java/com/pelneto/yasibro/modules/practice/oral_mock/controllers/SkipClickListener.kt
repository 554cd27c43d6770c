/*
 * Closes the info screen without submitting when skip is tapped, after reporting the skip to
 * analytics.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UmengAnalytics

class SkipClickListener(private val shakeTime: Long, private val targetView: View, private val activity:DallaRexUserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within the shake interval
        if (currentTime - AppApplication.lastClickTime > shakeTime || targetView is Checkable) {
            // Stamped even though nothing is saved, so a skip also blocks the other guarded
            // buttons for 300 ms.
            AppApplication.lastClickTime = currentTime
            UmengAnalytics.reportClickMainFunction("获取报告信息页跳过")
            activity.finish()
        }
    }
}
