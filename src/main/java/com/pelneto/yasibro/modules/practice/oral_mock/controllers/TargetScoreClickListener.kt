/*
 * Opens a score picker for the target score when that field is tapped, passing a callback bound to
 * the view model.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import dallarex.TargetScoreCallback
import picker.ScoreItem
import picker.ScorePicker

class TargetScoreClickListener(private val shakeTime: Long, private val targetView: View, private val activity:DallaRexUserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within the shake interval
        if (currentTime - AppApplication.lastClickTime > shakeTime || targetView is Checkable) {
            AppApplication.lastClickTime = currentTime

            activity.viewModel.run {
                // Uses the same scoreOptions list as the last score picker, so both fields offer
                // identical choices.
                ScorePicker.show("目标分数", scoreOptions.map { ScoreItem(it) }, TargetScoreCallback(this))
            }
        }
    }
}
