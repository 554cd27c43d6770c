/*
 * Handles a tap on a product row: unless another tap came within 300 ms of the shared
 * AppApplication.lastClickTime, or the label is Checkable, it tells the dialog's view model to
 * select the product at this position.
 */
package app.clicklistener

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class PositionClickListener(
    duration:Long,
    private val label:View,
    private val buyVipDialog:BuyVipDialog,
    private val position:Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val now = System.currentTimeMillis()
        // ignore repeated clicks within 300 ms
        if (now - AppApplication.lastClickTime > 300L || label is Checkable) {
            AppApplication.lastClickTime = now
            buyVipDialog.vm.selectProduct(position)
        }
    }

}
