/*
 * Click handler for one tag item. It records the item's position as the view model's pendingCount,
 * which the submit click later uses as an index into relatedWishes.
 */
package lorlevan

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class PicClickListener(
    private val time: Long,
    private val view: View,
    private val fragment: LorleVanEditFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view2: View) {
        Tracker.onClick(view2)
        val currentTime = System.currentTimeMillis()
        // The debounce window comes from the constructor's time value, not a fixed 300 ms.
        if (currentTime - AppApplication.lastClickTime > time || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            fragment.editViewModel.pendingCount = position
            // Re-emits the unchanged list so its subscribers run again and can pick up the new
            // pendingCount.
            fragment.editViewModel.relatedWishes.let { it.onNext(it.value!!) }
        }
    }
}
