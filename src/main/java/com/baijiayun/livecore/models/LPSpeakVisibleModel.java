/*
 * Gson model with one enable flag, false when the key is missing.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPSpeakVisibleModel extends LPDataModel {

    @SerializedName("enable")
    public boolean enable;
}
