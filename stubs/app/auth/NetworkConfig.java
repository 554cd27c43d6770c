// Stand-in for the one-tap-login vendor SDK's pre-fetch state (not served), as app.auth.CuccPreFetchListener
// reports to it and app.login fills it. The SDK is never initialized here, so no pre-fetch runs and nothing is
// reported; the stand-in passes nothing on.
package app.auth;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

public class NetworkConfig {
    private static final NetworkConfig INSTANCE = new NetworkConfig();

    public Context context;
    public AuthnHelper authnHelper;
    public int networkType;
    public INetworkListener listener;

    public interface INetworkListener {
    }

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }

    public void deliverPhoneInfo(int type, String message, long startUptime, long startTime) {
    }

    public void reportPhoneInfoResult(int code, String operator, String result, int type, String innerCode,
                                      String innerDesc, long elapsed, long startUptime, long startTime,
                                      boolean finished) {
    }

    public void reportSuccess(int code, String requestId, String result, String extra, String eventId, int operatorType,
                              long elapsed, long timeoutMillis, long maxWaitMillis, boolean cached, String message) {
    }

    public void reportFailure(int code, String requestId, String result, int operatorType, String innerCode,
                              String innerDesc, long elapsed, long timeoutMillis, long maxWaitMillis, boolean cached) {
    }
}
