/*
 * Opens the detail activity for a Long id, with a Boolean extra under "showCommentDialog" that is
 * passed through unchanged.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class SynoLorDetailRoute(val id: Long, val showCommentDialog: Boolean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/SynoLorDetailActivity")
            .withLong("id", id)
            .withBoolean("showCommentDialog", showCommentDialog)
            .navigation()
    }
}
