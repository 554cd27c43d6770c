/*
 * Debounced handler for the more button that logs every tap, then opens a MoreActionDialog whose
 * follow and report entries call back into the tweet page.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.report.models.ReportType
import dialogs.MoreActionDialog
import report2.ReportDialog

class MoreClickListener
    (private val sMClickFrequency: Long, private val anchorView: View, private val activity: TweetWebActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val clickTime = System.currentTimeMillis()
        // Passes when more than sMClickFrequency ms have gone by since the app-wide last click
        // (with 300, a 301 ms gap passes and a 300 ms gap fails), or always for a Checkable
        // anchor.
        if (clickTime - AppApplication.lastClickTime > sMClickFrequency || anchorView is Checkable) {
            AppApplication.lastClickTime = clickTime
            val more = MoreActionDialog()
            more.showFollowItem = true
            more.showReportItem = true
            more.followCallback = {
                activity.viewModel.userRepo.toggle()
            }
            more.reportCallback = {
                ReportDialog.show(ReportType.tweet, activity.tweetId.toString(), null)
            }
            // The dialog is hosted by whichever activity is on top, which must be a
            // FragmentActivity or the cast throws.
            more.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }

    }
}
