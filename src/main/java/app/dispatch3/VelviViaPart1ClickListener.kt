/*
 * Click listener for a part 1 oral topic. Once more than 300 ms have passed since the app-wide
 * last click, or the stored view is Checkable, it records the time and reports the topic name. It
 * then dispatches with ExamPartType.part1, 0L and UserSession. A null topic id is passed as an
 * empty string, and the Checkable test uses the stored view rather than the clicked one.
 */
package app.dispatch3

import account.UmengAnalytics
import account.UserSession
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaTopic
import unnamed.UtilFunctions

class VelviViaPart1ClickListener(long: Long, private val view: View, private val topic:VelviViaTopic) :
    View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime: Long = System.currentTimeMillis()
        // ignore repeated clicks within 300 ms, except on checkable views
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            UmengAnalytics.reportClickOralTopic(topic.topName)
            UtilFunctions.dispatchExamPart(topic.topId ?: "", ExamPartType.part1, 0L, UserSession)
        }
    }
}
