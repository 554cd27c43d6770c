/*
 * Gson model for one image entry, pairing a display name with its URL.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

public class LPBlackboardInfoModel {
    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;
}
