/*
 * Opens the tweet topic route for a single int column id.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class TweetTopicNavigator(val columnId: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/TweetTopicActivity")
            .withInt("columnId", columnId)
            .navigation()
    }
}
