/*
 * Passes one-key login request errors to LoginHelper.handleRequestError under its own label.
 */
package app.callback

import app.login.ui.LoginHelper
import app.net.ExceptionConsumer

class OneKeyLoginErrorHandler : ExceptionConsumer(false) {
    override fun onError(e: Throwable) {
        LoginHelper.handleRequestError(e, "本机一键登录")
    }
}
