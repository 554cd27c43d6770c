/*
 * Handles clicks on the expand arrow: each click is reported to Tracker, and outside the debounce
 * window the fragment's tab grid is made visible.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

open class TabAllExpandClickListener constructor(
        private val debounceTime: Long,
        private val view: View,
        private val fragment: ListenFullFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignores repeated clicks inside the debounce window unless the view is checkable
        if (currentTime - AppApplication.lastClickTime > debounceTime || view is Checkable) {
            // This stamp is app-wide, so it also starts the debounce window for the collapse and
            // tab listeners.
            AppApplication.lastClickTime = currentTime
            fragment.binding.tabAllShadowLayout.visibility = View.VISIBLE
        }
    }
}
