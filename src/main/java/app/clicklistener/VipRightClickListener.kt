/*
 * Debounced listener for one VIP right entry in VipRightIntroduceActivity.
 */
package app.clicklistener

import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipRightIntroduceActivity

class VipRightClickListener(
    time: Long,
    private val view: View,
    private val activity: VipRightIntroduceActivity,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - AppApplication.lastClickTime > 300.toLong() || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis

            // Moves the banner and the right list to the same position so both show the tapped
            // entry; the list scrolls there smoothly instead of jumping.
            activity.binding.run {
                picsBanner.currentItem =
                    position
                rightRecyclerView.smoothScrollToPosition(position)
            }
        }
    }
}
