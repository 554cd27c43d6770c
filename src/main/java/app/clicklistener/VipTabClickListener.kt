/*
 * Debounced listener for a VIP tab: after the shared 300 ms window, which Checkable views bypass,
 * it selects the product at position in MyVipActivity's view model, just as the plan listener
 * does.
 */
package app.clicklistener

import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity

class VipTabClickListener(
    time: Long,
    private val view: View,
    private val activity: MyVipActivity,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - AppApplication.lastClickTime > 300.toLong() || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis

            activity.viewModel.selectProduct(position)
        }
    }
}
