/*
 * Opens the playback page with the same accessToken, lessonId and lessonType extras, under the
 * same keys, as the two live room routes.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 课程回放页
 */
class LessonPlaybackRoute(
    val accessToken: String,
    val lessonId: Int,
    val lessonType: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/LessonPlaybackActivity")
            .withString("accessToken", accessToken)
            .withInt("lessonId", lessonId)
            .withInt("lessonType", lessonType)
            .navigation()
    }
}
