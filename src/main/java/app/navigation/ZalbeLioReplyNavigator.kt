/*
 * Opens the ZalbeLio reply route with the long question id and the question text.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class ZalbeLioReplyNavigator(val questionId: Long, val question: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ZalbeLioReplyActivity")
            .withLong("questionId", questionId)
            .withString("question", question)
            .navigation()
    }
}
