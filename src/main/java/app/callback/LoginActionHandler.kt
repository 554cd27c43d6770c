/*
 * Forwards login screen clicks: login goes to LoginViewModel, and account login opens the
 * AccountLoginActivity route.
 */
package app.callback

import app.login.ui.LoginNavigator
import app.callbacks.Router

class LoginActionHandler(val viewModel: LoginViewModel) : LoginNavigator {
    override fun onLoginClick() {
        viewModel.onLoginClicked()
    }

    override fun onAccountLoginClick() {
        Router.navigate("/app/AccountLoginActivity")
    }
}
