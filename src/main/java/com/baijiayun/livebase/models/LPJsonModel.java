/*
 * Message model holding the raw, unparsed JSON object, filled by BJYWSServer.
 */
package com.baijiayun.livebase.models;

import com.google.gson.JsonObject;

public class LPJsonModel extends LPDataModel {
    // data 解析出来的数据
    public JsonObject data;
}
