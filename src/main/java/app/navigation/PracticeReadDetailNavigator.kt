/*
 * Opens the practice read detail route with the subject id, its logging string, the question type
 * and the custom sub-type; it sends the same four extras as ListenDetailNavigator but sets no
 * launch flags.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType

class PracticeReadDetailNavigator(
    val subjectId: Long,
    val subjectIdForLog: String,
    val type: PracticePaperQuestionType,
    val customQuestionSubType: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/practiceReadDetailActivity")
            .withLong("subjectId", subjectId)
            .withString("subjectIdForLog", subjectIdForLog)
            .withSerializable("type", type)
            .withInt("customQuestionSubType", customQuestionSubType)
            .navigation()
    }
}
