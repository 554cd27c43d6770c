/*
 * Click listener that asks the given cell's vm to record a paper view, after the shared 300 ms
 * debounce on AppApplication.lastClickTime. The Checkable test looks at the view stored at
 * construction, not at the clicked view v.
 */
package app.dispatch3

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class PaperMemoryRetryClickListener(long: Long, private val view: View, private val cell: PaperMemoryUserCell) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime: Long = System.currentTimeMillis()
        // ignore repeated clicks within 300 ms, except on checkable views
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            cell.vm.recordPaperView()
        }
    }
}
