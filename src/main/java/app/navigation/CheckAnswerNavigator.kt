/*
 * Opens the check-answer route with the written-memory type and its part type as serializable
 * extras; being a () -> Unit, the object can be handed around as a plain click callback.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType

class CheckAnswerNavigator(
    val writtenMemoryType: WrittenMemoryType,
    val writtenMemoryPartType: WrittenMemoryPartType
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/CheckAnswerActivity")
            .withSerializable("writtenMemoryType", writtenMemoryType)
            .withSerializable("writtenMemoryPartType", writtenMemoryPartType)
            .navigation()
    }
}
