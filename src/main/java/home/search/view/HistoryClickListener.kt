/*
 * Handles a tap on a search-history row by copying the entry at position into the activity's
 * search box and passing that same entry to addSearchHistory, skipping taps that come within 300
 * ms of the last recorded click.
 */
package home.search.view

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity

class HistoryClickListener(interval:Long,val view:View,val activity:HomeSearchActivity,val position:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val nowTime=System.currentTimeMillis()
        // ignore repeated clicks within 300 ms unless the view is checkable
        if(nowTime- AppApplication.lastClickTime>300L||(view is Checkable)){
            // The time is stored in the app-wide field, so other listeners that check
            // AppApplication.lastClickTime also ignore taps for the next 300 ms.
            AppApplication.lastClickTime=nowTime
            // searchHistory.value must be non-null and must hold an item at position, or the !! or
            // the lookup throws.
            activity.binding.searchEditText.setText(activity.viewModel.searchHistory.value!![position])
            activity.viewModel.apply {
                addSearchHistory(searchHistory.value!![position])
            }
        }
    }
}
