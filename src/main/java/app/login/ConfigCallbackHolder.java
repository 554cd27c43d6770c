/*
 * Listener for ResultReporter SDK events that keeps a reference to the LoginManager that
 * registered it.
 */
package app.login;

import app.auth.ResultReporter;

public class ConfigCallbackHolder implements ResultReporter.ISdkListener {

    public final LoginManager loginManager;

    public ConfigCallbackHolder(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
}
