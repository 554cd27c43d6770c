/*
 * A callable that dispatches ExamPartType.part23 for the row's topic; a null topic id is sent as
 * an empty string.
 */
package oral.review.model

import account.UserSession
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import unnamed.dispatchExamPart
class StartPracticeAction(val viewModel: ElriNoItemViewModel) : () -> Unit {
    override fun invoke() {
        dispatchExamPart(viewModel.topic?.oralTopicId?:"", ExamPartType.part23, 0L, UserSession)
    }
}
