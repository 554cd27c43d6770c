/*
 * Forwards a click on a schedule item to the fragment's view model as selectCourse(position). A
 * click is dropped if it comes within 300 ms of the last accepted click anywhere in the app.
 */
package product.lesson.ui

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class DebouncedClickListener(
    minClickDelay: Long,
    private val button: View,
    private val fragment: LessonProductScheduleFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // 防抖逻辑：检查两次点击时间间隔
        // The interval is fixed at 300 ms; the delay argument is not used
        val currentTime = System.currentTimeMillis()
        // The last click time lives in AppApplication and is shared app-wide: accepted clicks at
        // 1000 and 1200 ms mean the second is dropped. Checkable buttons skip this check.
        if (currentTime - AppApplication.lastClickTime > 300L ||
            button is Checkable
        ) {
            AppApplication.lastClickTime = currentTime
            // 执行实际点击操作
            fragment.vm.selectCourse(position)
        }
    }
}
