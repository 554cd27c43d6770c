// Stand-in for the one-tap-login vendor SDK's app context holder (not served), as app.login.LoginManager fills it.
package app.auth;

import android.content.Context;

public class ContextConfig {
    private static final ContextConfig INSTANCE = new ContextConfig();

    public Context context;
    public String appId;

    public static ContextConfig getInstance() {
        return INSTANCE;
    }
}
