/*
 * Opens the listening detail route for one subject, passing its long id, a separate string id
 * named subjectIdForLog, the question type and a custom sub-type int.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType

class ListenDetailNavigator(
    val subjectId: Long,
    val subjectIdForLog: String,
    val type: PracticePaperQuestionType,
    val customQuestionSubType: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ListenDetailActivity")
            .withLong("subjectId", subjectId)
            .withString("subjectIdForLog", subjectIdForLog)
            .withSerializable("type", type)
            .withInt("customQuestionSubType", customQuestionSubType)
            .withFlags(603979776)
            .navigation()
    }
}
