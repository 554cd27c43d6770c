/*
 * Opens the public lesson detail page and passes lessonId as a Long extra, not an Int.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 公开课详情页
 */
class PublicLessonDetailRoute(val lessonId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/PublicLessonDetailActivity")
            .withLong("lessonId", lessonId)
            .navigation()
    }
}
