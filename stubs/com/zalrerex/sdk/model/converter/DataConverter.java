// Stand-in for the live-room SDK's DataConverter (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.model.converter;

import org.json.JSONObject;

public class DataConverter {
    public Object convert(JSONObject jSONObject) { return null; }
}
