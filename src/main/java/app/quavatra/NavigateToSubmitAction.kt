/*
 * Opens the submit screen when the session has a token; with a blank token it routes to login,
 * unless login is already the top activity.
 */
package app.quavatra

import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import app.callbacks.Router

class NavigateToSubmitAction : Function0<Unit> {
    override fun invoke() {
        if (UserSession.token.isBlank()) {
            val activity = ActivityUtils.getTopActivity()
            if (activity !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
        } else {
            Router.navigate("/app/ObreTixSubmitActivity")
        }
    }
}
