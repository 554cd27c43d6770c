/*
 * Passes verification-code login request errors to LoginHelper.handleRequestError under its own
 * label.
 */
package app.callback

import app.login.ui.LoginHelper
import app.net.ExceptionConsumer

class SmsLoginErrorHandler : ExceptionConsumer(false) {
    override fun onError(e: Throwable) {
        LoginHelper.handleRequestError(e, "验证码登录")
    }
}
