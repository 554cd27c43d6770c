/*
 * Opens the live room activity with accessToken as a String and lessonId and lessonType as Ints.
 * It uses the same three keys as the other live room route and the playback route.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class LessonLifeLiveRoomRoute(
    val accessToken: String,
    val lessonId: Int,
    val lessonType: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/LessonLifeLiveRoomActivity")
            .withString("accessToken", accessToken)
            .withInt("lessonId", lessonId)
            .withInt("lessonType", lessonType)
            .navigation()
    }
}
