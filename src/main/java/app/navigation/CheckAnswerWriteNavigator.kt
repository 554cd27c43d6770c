/*
 * Sends the same two extras under the same keys as CheckAnswerNavigator, but to the
 * CheckAnswerWrite route; each invoke starts a new navigation with the values fixed at
 * construction.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType

class CheckAnswerWriteNavigator(
    val writtenMemoryType: WrittenMemoryType,
    val writtenMemoryPartType: WrittenMemoryPartType
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/CheckAnswerWriteActivity")
            .withSerializable("writtenMemoryType", writtenMemoryType)
            .withSerializable("writtenMemoryPartType", writtenMemoryPartType)
            .navigation()
    }
}
