package utils

import app.refresh.RefreshHeaderView

/**
 * Posted with a delay by a view; kind picks the action. 8: the refresh header stops its frame
 * animation once the finish text has shown (the footer does the same through SwitchRunnable 5).
 */
class CommentDetailPresenter(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 8) {
            (target as RefreshHeaderView).animationDrawable.stop()
        }
    }
}
