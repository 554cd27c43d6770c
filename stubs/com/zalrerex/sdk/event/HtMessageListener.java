// Stand-in for the live-room SDK's HtMessageListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import org.json.JSONObject;

public interface HtMessageListener {
    void receiveBroadcast(JSONObject jSONObject);
}
