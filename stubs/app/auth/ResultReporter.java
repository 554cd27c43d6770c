// Stand-in for the one-tap-login vendor SDK's token result reporter (not served), as app.auth.TokenResultHandler
// reports to it and app.login fills it. The SDK is never initialized here, so no token is asked for and
// nothing is reported; the stand-in passes nothing on.
package app.auth;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

public class ResultReporter {
    private static final ResultReporter INSTANCE = new ResultReporter();

    public Context context;
    public AuthnHelper authnHelper;
    public String appId;
    public ISdkListener listener;

    public interface ISdkListener {
    }

    public static ResultReporter getInstance() {
        return INSTANCE;
    }

    public static void reportSuccess(ResultReporter reporter, String eventId, String token, String extra, String status,
                                     long startTime, long timeoutMillis) {
    }

    public void reportFailure(int code, String eventId, String result, int type, String innerCode, String innerDesc,
                              long elapsed, long startTime, long timeoutMillis) {
    }
}
