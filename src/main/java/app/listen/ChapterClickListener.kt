/*
 * Handles a tap on the item at index: once past the app-wide 300 ms click debounce, which
 * checkable views skip, it does nothing while viewModel.enabled is true and otherwise publishes
 * index to repeatCount.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ChapterClickListener(
    debounceTime: Long,
    private val view: View,
    private val innerViewController: IntensiveWritePaperFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            val viewModel = innerViewController.viewModel
            if (viewModel.enabled.value) return
            viewModel.repeatCount.onNext(index)
            // Re-emits the unchanged repeatOptions value so its subscribers run again with the new
            // count.
            viewModel.repeatOptions.onNext(viewModel.repeatOptions.value)
        }
    }
}
