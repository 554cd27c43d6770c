/*
 * Passes accessToken, lessonId and lessonType to the live lesson activity. Only the target path
 * tells it apart from LessonLifeLiveRoomRoute and LessonPlaybackRoute.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 直播课
 */
class LessonLiveRoomRoute(
    val accessToken: String,
    val lessonId: Int,
    val lessonType: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/LessonLiveRoomActivity")
            .withString("accessToken", accessToken)
            .withInt("lessonId", lessonId)
            .withInt("lessonType", lessonType)
            .navigation()
    }
}
