/*
 * Turns a tap on a HcpBottomSheetDialog2 row into a callback with that row's position, then
 * dismisses the dialog.
 */
package bottomsheet

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

internal class Dialog2ItemClickListener constructor(
    minClickDelayTime: Long,
    private val view: View,
    private val dialog: HcpBottomSheetDialog2,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentClickTime = System.currentTimeMillis()
        // This debounce is shared with every listener that writes lastClickTime. A tap 200 ms
        // after the last stamp returns early, but one 301 ms after it proceeds. Checkable rows
        // always pass.
        if (!(currentClickTime - AppApplication.lastClickTime > 300L || view is Checkable)) {
            return
        }
        AppApplication.lastClickTime = currentClickTime
        dialog.onItemSelected?.invoke(position)
        dialog.dismiss()
    }

}
