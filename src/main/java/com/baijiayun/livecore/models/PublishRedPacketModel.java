/*
 * Gson result of publishing a red packet: status and package_id.
 */
package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

public class PublishRedPacketModel {
    public int status;
    @SerializedName("package_id")
    public int packageId;
}
