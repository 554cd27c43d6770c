/*
 * Click listener for a PaperMemoryUserCell: it reports each tap to Tracker, then calls the view
 * model's recordPaperView unless a throttled click was accepted within 300 ms.
 */
package app.dispatch3

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ThrottledInitClick(private val cell: PaperMemoryUserCell): View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currTime = System.currentTimeMillis()
        if (currTime - AppApplication.lastClickTime > 300L || v is Checkable) {
            AppApplication.lastClickTime = currTime
            cell.vm.recordPaperView()
        }
    }
}
