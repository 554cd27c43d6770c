/*
 * Authentication listener on AuthConfigStore that holds the LoginManager that registered it.
 */
package app.login;

import app.auth.AuthConfigStore;

public class SdkInitCallback implements AuthConfigStore.IAuthenticationListener {
    public final LoginManager loginManager;

    public SdkInitCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
        System.currentTimeMillis();
    }
}
