/*
 * Appends a fixed text to the TeacherAppraiseActivity's edit text on each accepted tap. It shares
 * AppApplication.lastClickTime with the app's other handlers, so taps within 300 ms of any other
 * tracked tap are dropped. The check tests the stored view for Checkable, not the clicked one.
 */
package app.dallarex

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity

class TeacherAppraiseClickListener(
    millis: Long,
    private val view: View,
    private val activity: TeacherAppraiseActivity,
    private val text: String,
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // ignore repeated taps within 300 ms
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            activity.binding.editText.append(text)
        }
    }
}
