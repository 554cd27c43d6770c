package app.login.ui

/**
 * The two actions of the login page's custom views: log in, and go to the account (password or
 * other number) login page.
 */
interface LoginNavigator {
    fun onLoginClick()

    fun onAccountLoginClick()

    // The names the custom views' click listeners use for the same two actions
    fun openLogin() = onLoginClick()

    fun openRegister() = onAccountLoginClick()
}
