/*
 * Opens a lesson from a list cell. After a debounce check, it reads the lesson id at the bound
 * position and asks the API for the lesson's extension URL. The result goes to
 * LiveLessonActionConsumer and any error goes to MemberCourseErrorHandler.
 */
package app.brarirel

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.api.AppApiWork
import app.net.RxSchedulers
import app.content.LiveLessonActionConsumer
import app.ui.obretix.MemberCourseErrorHandler

class BrariRelItemClickListener constructor(
  debounceMillis: Long,
  val view: View,
  val fragment: BrariRelItemFragment,
  val position: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    Tracker.onClick(v)
    val currentTimeMillis = System.currentTimeMillis()
    // This shares AppApplication.lastClickTime with every other debounced listener, so a tap 200
    // ms after any other tap is ignored.
    if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
      AppApplication.lastClickTime = currentTimeMillis

      val viewModel = fragment.viewModel
      // A null id ends the click without a request.
      val lessonId = viewModel.lessonList.value!![position].id?.toInt() ?: return
      // The subscription is kept in the view model's compositeDisposable so it can be disposed
      // along with that container.
      viewModel.compositeDisposable.add(
        AppApiWork.api.getExtensionLessonUrl(lessonId.toLong())
        .compose(RxSchedulers.schedulersUnPackTransform())
        .subscribe(
          LiveLessonActionConsumer(lessonId, viewModel, 2),
          MemberCourseErrorHandler()
        )
      )
    }
  }
}
