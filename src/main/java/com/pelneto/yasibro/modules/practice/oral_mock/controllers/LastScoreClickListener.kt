/*
 * Opens a score picker for the last exam score when that field is tapped, with a callback bound to
 * the view model.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import dallarex.LastScoreCallback
import picker.ScoreItem
import picker.ScorePicker

class LastScoreClickListener(private val shakeTime: Long, private val targetView: View, private val activity:DallaRexUserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within the shake interval
        if (currentTime - AppApplication.lastClickTime > shakeTime || targetView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.run {
                // The view model's scoreOptions are wrapped as ScoreItem entries afresh on each
                // open, in their list order.
                ScorePicker.show("上次成绩", scoreOptions.map { ScoreItem(it) }, LastScoreCallback(this))
            }
        }
    }
}
