// Stand-in for the one-tap-login vendor SDK's core (not served), as the app's network-change handler uses it to
// pre-fetch the phone number. The SDK is never initialized here, so context and authnHelper stay null and there is
// no operator service to ask: requestPhoneInfo fetches nothing.
package app.onekey;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

public class OneKeyLoginCore {
    private static final OneKeyLoginCore INSTANCE = new OneKeyLoginCore();

    /** The caller's listener for the pre-fetch result. */
    public Object listener;
    /** Set by the SDK's initialization, which the stand-in has none of. */
    public Context context;
    public AuthnHelper authnHelper;

    public static OneKeyLoginCore getInstance() {
        return INSTANCE;
    }

    public void requestPhoneInfo(int type, Object extra, long startUptime, long startTime) {
    }
}
