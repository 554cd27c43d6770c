/*
 * Handles clicks on one cell of the tab grid: each click is reported to Tracker, and outside the
 * debounce window it moves the tab strip to that cell's position and hides the grid.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

open class TabClickListener constructor(
        private val debounceTime: Long,
        private val view: View,
        private val fragment: ListenFullFragment,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignores repeated clicks inside the debounce window unless the view is checkable
        if (currentTime - AppApplication.lastClickTime > debounceTime || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            // position is the index TabAdapter captured when it bound this cell.
            fragment.binding.tabLayout.setPosition(position)
            fragment.binding.tabAllShadowLayout.visibility = View.GONE
        }
    }
}
