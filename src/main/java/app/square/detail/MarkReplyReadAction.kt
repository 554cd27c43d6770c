/*
 * Invoked as a plain function: when a question id is present, it passes a ZalbeLioDetailNavigator
 * for that id to UserSession.requireLogin and stores the id in SystemPrefs. replyClickEvent fires
 * either way.
 */
package app.square.detail

import account.UserSession
import app.config.SystemPrefs
import app.navigation.ZalbeLioDetailNavigator

class MarkReplyReadAction(
    val viewModel: ZalbeLioViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.fishQuestion?.questionId?.toLong()?.let { id ->
            UserSession.requireLogin(ZalbeLioDetailNavigator(id))
            // 保存用户最后一次看到的回复记录
            val editor = SystemPrefs.editor
            editor.putLong("squareZalbeLioNewReplyLastClickId", id)
            editor.apply()
        }
        viewModel.replyClickEvent.onNext(Unit)
    }
}
