/*
 * Opens the exam date picker when the exam time field is tapped, handing the view model to the
 * callback that receives the pick.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import dallarex.ExamTimeCallback
import datepicker.DatePickerBottomDialog as PickerDialogs

class ExamTimeClickListener(private val shakeTime: Long, private val targetView: View, private val activity:DallaRexUserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within the shake interval
        if (currentTime - AppApplication.lastClickTime > shakeTime || targetView is Checkable) {
            // lastClickTime lives on AppApplication and is shared by every listener, so a tap at
            // 1000 ms blocks any other guarded button until after 1300 ms.
            AppApplication.lastClickTime = currentTime
            activity.viewModel.run {
                PickerDialogs.show("考试时间", false, ExamTimeCallback(this))
            }
        }
    }
}
