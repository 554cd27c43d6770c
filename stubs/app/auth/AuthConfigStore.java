// Stand-in for the one-tap-login vendor SDK's initialization state (not served), as app.login fills it. The SDK is
// never initialized here: requestPhone asks no operator.
package app.auth;

import android.content.Context;

public class AuthConfigStore {
    private static final AuthConfigStore INSTANCE = new AuthConfigStore();

    public IAuthenticationListener listener;
    public String appId;
    public Context context;

    public interface IAuthenticationListener {
    }

    public static AuthConfigStore getInstance() {
        return INSTANCE;
    }

    public void requestPhone(int type, long startUptime, long startTime) {
    }
}
