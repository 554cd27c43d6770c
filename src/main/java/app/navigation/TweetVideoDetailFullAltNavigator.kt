/*
 * Goes to the same TweetVideoDetailFull route, with the same id and showCommentDialog extras, as
 * TweetVideoDetailFullNavigator.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class TweetVideoDetailFullAltNavigator(val id: Long, val showCommentDialog: Boolean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/TweetVideoDetailFullActivity")
            .withLong("id", id)
            .withBoolean("showCommentDialog", showCommentDialog)
            .navigation()
    }
}
