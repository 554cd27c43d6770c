/*
 * Holds a finished flag, a millisecond count and a styled time text subject.
 */
package oral.appointment

import android.text.SpannableStringBuilder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class LessonTimeViewModel : BaseViewModel() {

    @JvmField var isFinished = false
    var lessonMillis = 0L

    val timeText = BehaviorSubject.createDefault(SpannableStringBuilder())
}
