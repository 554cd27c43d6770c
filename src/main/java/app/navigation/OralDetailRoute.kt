/*
 * Opens the oral detail activity with three extras: oralTopicId as a String, part as a
 * Serializable and questionId as a Long, each keyed by its property name.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType

/**
 * 口语机经详情
 */
class OralDetailRoute(val oralTopicId: String, val part: ExamPartType, val questionId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/OralDetailActivity")
            .withString("oralTopicId", oralTopicId)
            .withSerializable("part", part)
            .withLong("questionId", questionId)
            .navigation()
    }
}
