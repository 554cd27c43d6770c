// Stand-in for the one-tap-login vendor SDK's result-text helper (not served), as app.auth.TokenResultHandler
// uses it: the operator result's description, for the message and for the detail of a failure report.
package util;

import org.json.JSONObject;

public class ResponseParser {
    public static String parseMessage(JSONObject result) {
        return result.optString("resultDesc");
    }

    public static String parseDetail(JSONObject result) {
        return result.optString("resultDesc");
    }
}
