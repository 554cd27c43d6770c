/*
 * Passes password login request errors to LoginHelper.handleRequestError under its own label.
 */
package app.callback

import app.login.ui.LoginHelper
import app.net.ExceptionConsumer

class PasswordLoginErrorHandler : ExceptionConsumer(false) {
    override fun onError(e: Throwable) {
        LoginHelper.handleRequestError(e, "密码登录")
    }
}
