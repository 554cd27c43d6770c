/*
 * Handles a tap on one question row of an OralTopicSearchCell, opening the topic's exam part at
 * that question, under the same debounce window in AppApplication.lastClickTime as the card
 * listeners.
 */
package app.dispatch4

import android.view.View
import android.widget.Checkable
import account.UserSession
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import unnamed.UtilFunctions

class OralTopicQuestionClickListener(
    private val delay: Long,
    val targetView: View,
    val cell: OralTopicSearchCell,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Ignore repeated taps within the delay unless the view is checkable
        if (currentTime - AppApplication.lastClickTime > delay || targetView is Checkable) {
            AppApplication.lastClickTime = currentTime
            val vm = cell.vm

            // index is the position captured at bind time; a null question id becomes 0, and this
            // lookup runs before the topic checks below.
            val item = vm.questions.value!![index]
            val questionId = item.oralQuestionId ?: 0L

            val topicId = vm.topic?.oralTopicId ?: return
            val part = ExamPartType.fromValue(vm.topic?.part) ?: return

            UtilFunctions.dispatchExamPart(topicId, part, questionId, UserSession)
        }
    }

}
