package app.callback

import app.login.ui.LoginHelper
import app.net.ExceptionConsumer

/**
 * Also reports WeChat login errors through LoginHelper.handleRequestError, using the shared WeChat
 * label.
 */
class WxLoginErrorHandlerAlt : ExceptionConsumer(false) {
    override fun onError(e: Throwable) {
        LoginHelper.handleRequestError(e, "微信登录")
    }
}
