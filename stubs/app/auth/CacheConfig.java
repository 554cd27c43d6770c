// Stand-in for the one-tap-login vendor SDK's shared state (not served). The SDK is never initialized here, so
// context stays null and callers take their "未初始化" (not initialized) path; results reported here go to the
// listeners through authcore.AuthFlowController.
package app.auth;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;

import authcore.AuthFlowController;

public class CacheConfig {
    private static final CacheConfig INSTANCE = new CacheConfig();

    /** Set by the SDK's initialization, which the stand-in has none of. */
    public Context context;
    /** Filled by app.login.LoginManager's initialization, which nothing runs. */
    public AuthnHelper authnHelper;
    public String appId;
    public ICacheListener listener;

    public interface ICacheListener {
    }

    public static CacheConfig getInstance() {
        return INSTANCE;
    }

    public void reportResult(int code, String operator, String result, int type, String innerCode, String innerDesc,
                             long endUptime, long startUptime, long startTime) {
        AuthFlowController.getInstance().dispatchResult(code, operator, type, "1", "0", result,
                "" + System.currentTimeMillis(), endUptime - startUptime, startTime, innerCode, innerDesc, true, true);
    }
}
