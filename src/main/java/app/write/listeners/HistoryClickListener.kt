/*
 * Handles a tap on a search history entry: once the app-wide click guard passes, the entry at
 * position goes into the activity's search box and is saved as a keyword, and the refresh layout
 * is shown and auto-refreshed.
 */
package app.write.listeners

import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity

class HistoryClickListener(delay: Long, private val view: View, private val activity: WriteSearchActivity, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val now = System.currentTimeMillis()
        // The tap counts only if more than 300 ms passed since the last accepted click anywhere in
        // the app, or if the view is Checkable.
        if (now - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = now
            activity.binding!!.searchEditText.setText(activity.viewModel.searchHistory.value!![position])
            activity.viewModel.saveSearchKeyword(activity.viewModel.searchHistory.value!![position])
            activity.binding!!.smartRefreshLayout.isVisible = true
            activity.binding!!.smartRefreshLayout.autoRefresh()
        }

    }
}
