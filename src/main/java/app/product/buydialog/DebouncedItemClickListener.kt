/*
 * Handles clicks on one item of the buy dialog. A click within 300 ms of the app-wide
 * AppApplication.lastClickTime is dropped unless the watched view is Checkable. Any other click
 * selects the item at position in the owner's view model.
 */
package app.product.buydialog

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class DebouncedItemClickListener(
    intervalMillis: Long,
    val view: View,
    val owner: ProductBuyDialog,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val clickTime = System.currentTimeMillis()
        if (clickTime - AppApplication.lastClickTime > 300L
            || view is Checkable) {
            AppApplication.lastClickTime = clickTime
            owner.viewModel.selectItem(position)
        }
    }


}
