/*
 * Opens the detail activity with bean as a Serializable extra under "bean", and fromPublish under
 * the key "isFromPublish" rather than its property name.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean

/**
 * 机经详情
 */
class DradeZoDetailRoute(
    val bean: DradeZoBean,
    val fromPublish: Boolean
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/DradeZoDetailActivity")
            .withSerializable("bean", bean)
            .withBoolean("isFromPublish", fromPublish)
            .navigation()
    }
}
