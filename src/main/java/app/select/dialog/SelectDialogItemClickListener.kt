/*
 * Handles a tap on one row of SelectDialogFragment. If the tap passes the shared 300 ms throttle,
 * it records the time, passes the stored index to the fragment's onItemSelected and then dismisses
 * the dialog.
 */
package app.select.dialog

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class SelectDialogItemClickListener(
    interval: Long,
    private val view: View,
    private val fragment: SelectDialogFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // 全局防重复点击
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            fragment.onItemSelected?.invoke(index)
            fragment.dismiss()
        }
    }
}
