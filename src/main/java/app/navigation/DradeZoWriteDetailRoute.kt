package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean

/**
 * 机经作文详情
 */
class DradeZoWriteDetailRoute(
    val bean: DradeZoBean,
    val fromPublish: Boolean
) : () -> Unit {
    /**
     * Mirrors DradeZoDetailRoute with the same extras and keys. Only the target path differs.
     */
    override fun invoke() {
        ARouter.getInstance().build("/app/DradeZoWriteDetailActivity")
            .withSerializable("bean", bean)
            .withBoolean("isFromPublish", fromPublish)
            .navigation()
    }
}
