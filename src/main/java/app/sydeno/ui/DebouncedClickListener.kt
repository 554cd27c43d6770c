/*
 * Closes the comment sheet on click after reporting the click to Tracker, timing each click
 * against the app-wide AppApplication.lastClickTime.
 */
package app.sydeno.ui

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

// Dismisses the fragment, ignoring clicks that follow the last one within [delay] ms
class DebouncedClickListener(
    private val delay: Long,
    private val view: View,
    private val commentFragment: DradeZoDetailCommentFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // E.g. with delay 300, a click 250 ms after the stored time is dropped, but a Checkable
        // view always passes.
        if (currentTime - AppApplication.lastClickTime > delay
            || view is Checkable
        ) {
            AppApplication.lastClickTime = currentTime
            commentFragment.dismiss()
        }
    }
}
