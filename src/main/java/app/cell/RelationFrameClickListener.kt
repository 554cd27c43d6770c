/*
 * Handles taps on the follow button of a relation cell. After the shared debounce it only calls
 * relationVM.refresh(), and any label change reaches the button through the relationVM.data
 * subscription in RelationCellView.
 */
package app.cell

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class RelationFrameClickListener(
    private val interval: Long = 300,
    private val root: View,
    private val cell: RelationCellView
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val nowTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (nowTime - AppApplication.lastClickTime > interval || root is Checkable) {
            AppApplication.lastClickTime = nowTime
            cell.vm.relationVM.refresh()
        }
    }
}
