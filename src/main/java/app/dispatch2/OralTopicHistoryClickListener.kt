/*
 * Handles a tap on one search-history entry in OralTopicSearchActivity. It puts that entry into
 * the search box, runs the topic search for it, then shows and auto-refreshes the result list, all
 * guarded by the app-wide 300 ms click gap.
 */
package app.dispatch2

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity

class OralTopicHistoryClickListener(
    delay: Long,
    private val view: View,
    private val activity: OralTopicSearchActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentClickTime = System.currentTimeMillis()
        // Ignore clicks that follow the previous one within 300 ms
        if (currentClickTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            // searchHistory.value must be non-null and must hold index position, or the !! or the
            // index lookup throws.
            activity.binding.searchEditText.setText(activity.viewModel.searchHistory.value!![position])
            activity.viewModel.searchTopics(activity.viewModel.searchHistory.value!![position])
            // 0 is View.VISIBLE, so the refresh layout is shown before autoRefresh is called.
            activity.binding.smartRefreshLayout.setVisibility(0)
            activity.binding.smartRefreshLayout.autoRefresh()
        }
    }
}
