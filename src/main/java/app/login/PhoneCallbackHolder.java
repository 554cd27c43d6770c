/*
 * Listener for CacheConfig events that keeps a reference to the LoginManager that registered it.
 */
package app.login;

import app.auth.CacheConfig;

public class PhoneCallbackHolder implements CacheConfig.ICacheListener {
    public final LoginManager loginManager;

    public PhoneCallbackHolder(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
}
