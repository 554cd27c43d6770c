/*
 * Gson model of a turntable message: an action string and an int value, 0 if absent.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPTurntableModel extends LPDataModel {
    @SerializedName("action")
    public String action;

    @SerializedName("value")
    public int value;
}
