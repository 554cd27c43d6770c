/*
 * Selects a lesson in the detail activity's view model when a row is tapped, using the position
 * captured at construction.
 */
package app.brarirel

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity

class BrariRelDetailClickListener constructor(
  debounceMillis: Long,
  val view: View,
  val activity: BrariRelDetailActivity,
  val position: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    Tracker.onClick(v)
    val currentTimeMillis = System.currentTimeMillis()
    // Taps within 300 ms of the last debounced tap anywhere in the app are dropped, unless the
    // view is Checkable.
    if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
      AppApplication.lastClickTime = currentTimeMillis
      activity.viewModel.selectLesson(position)
    }
  }
}
