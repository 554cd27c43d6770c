// Stand-in for the one-tap-login vendor SDK's authorization page controller (not served). One-tap login needs
// the operator's service, which the stand-in has none of: it opens no page and reports every request as failed
// (code other than 1000) to the login listener, which the app answers by keeping its other ways to log in.
package authcore;

import android.content.Context;

import app.auth.AuthThemeConfig;
import onekey.InitCallback;
import result.ResultJson;

public class AuthFlowController {
    private static final AuthFlowController INSTANCE = new AuthFlowController();

    public AuthThemeConfig uiConfig;
    public AuthThemeConfig alternateUiConfig;
    public AuthThemeConfig landscapeUiConfig;
    public boolean authPageRequested;
    /** The caller's listener for the opening of the page; the stand-in opens none. */
    public Object openListener;
    public InitCallback actionListener;
    /** Set by the SDK's initialization, which the stand-in has none of. */
    public Context context;

    public static AuthFlowController getInstance() {
        return INSTANCE;
    }

    public void startAuthPage(int type, Object extra, long startUptime, long startTime) {
        dispatchResult(1014, "Unknown_Operator", type, "1", "0",
                ResultJson.create(1014, "一键登录不可用", "one-tap login not available"),
                "" + System.currentTimeMillis(), 0L, 0L, "1014", "one-tap login not available", true, true);
    }

    public void dispatchResult(int code, String operator, int type, String step, String status, String result,
                               String time, long duration, long startTime, String innerCode, String innerDesc,
                               boolean report, boolean finish) {
        authPageRequested = false;
        InitCallback listener = actionListener;
        if (listener != null) {
            listener.getOneKeyLoginStatus(code, result);
        }
    }
}
