// Stand-in for the live-room SDK's PlaybackBroadcastListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import org.json.JSONObject;

public interface PlaybackBroadcastListener {
    void onBroadcast(JSONObject jSONObject);
}
