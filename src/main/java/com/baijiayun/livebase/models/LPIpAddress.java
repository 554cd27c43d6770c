/*
 * Gson model of a server address, with an untyped tag and URL alongside it.
 */
package com.baijiayun.livebase.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LPIpAddress {
    @SerializedName("ip")
    public String ipAddr;

    @SerializedName("port")
    public int port;

    public String tag,url;

    public String getAll() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(ipAddr))
            sb.append(ipAddr);
        if (port > 0)
            sb.append(":").append(port);
        return sb.toString();
    }

    public LPIpAddress() {
    }

    public LPIpAddress(String ipAddr, int port) {
        this.ipAddr = ipAddr;
        this.port = port;
    }
}
