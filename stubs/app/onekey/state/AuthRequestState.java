// Stand-in for the one-tap-login vendor SDK's shared request state (not served); it holds what the caller sets.
package app.onekey.state;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

public class AuthRequestState {
    private static final AuthRequestState INSTANCE = new AuthRequestState();

    public Context context;
    public AuthnHelper authnHelper;
    public int attempt;

    public static AuthRequestState getInstance() {
        return INSTANCE;
    }
}
