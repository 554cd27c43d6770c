/*
 * Opens the TwelveDay detail route with a topic id plus the same subject id, logging id, question
 * type and sub-type extras as ListenDetailNavigator, and sets the same fixed launch flags.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType

class TwelveDayDetailNavigator(
    val topicId: Int,
    val subjectId: Long,
    val subjectIdForLog: String,
    val type: PracticePaperQuestionType,
    val customQuestionSubType: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/TwelveDayDetailActivity")
            .withInt("topicId", topicId)
            .withLong("subjectId", subjectId)
            .withString("subjectIdForLog", subjectIdForLog)
            .withSerializable("type", type)
            .withInt("customQuestionSubType", customQuestionSubType)
            .withFlags(603979776)
            .navigation()
    }
}
