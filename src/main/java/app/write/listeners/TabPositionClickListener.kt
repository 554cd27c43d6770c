/*
 * Handles a tap on a topic in the all-topics grid. Once the app-wide 300 ms click guard passes, it
 * moves the fragment's tab bar to that position and hides the all-topics panel.
 */
package app.write.listeners

import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class TabPositionClickListener(delay: Long, private val view: View, private val fragment: WriteBigFragment, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val now = System.currentTimeMillis()
        if (now - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = now
            fragment.binding!!.tabLayout.setPosition(position)
            fragment.binding!!.tabAllShadowLayout.isVisible = false
        }
    }
}
