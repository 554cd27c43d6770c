// Stand-in for the live-room SDK's LiveOperatorsDispatcher (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import org.json.JSONObject;

public interface LiveOperatorsDispatcher {
    void onInitSuccess();
    void onInitFail(String msg);
    void liveStart(JSONObject obj);
    void liveStop();
}
