/*
 * Opens the tweet web route for a long id, passing the showCommentDialog flag as a boolean extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class TweetWebNavigator(val id: Long, val showCommentDialog: Boolean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/TweetWebActivity")
            .withLong("id", id)
            .withBoolean("showCommentDialog", showCommentDialog)
            .navigation()
    }
}
