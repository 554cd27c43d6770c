/*
 * Listener for NetworkConfig events that keeps a reference to the LoginManager it was created for.
 */
package app.login;

import app.auth.NetworkConfig;

public class AuthCallbackHolder implements NetworkConfig.INetworkListener {
    public final LoginManager loginManager;

    public AuthCallbackHolder(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
}
