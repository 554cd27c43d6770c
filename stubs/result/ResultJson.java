// Stand-in for the one-tap-login vendor SDK's result text helper (not served): the JSON text handed to the
// listeners with a result code.
package result;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultJson {
    public static String create(int code, String message, String innerDesc) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            json.put("innerDesc", innerDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
