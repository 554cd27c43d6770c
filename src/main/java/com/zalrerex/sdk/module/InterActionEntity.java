/*
 * Serializable interaction message carrying an auto flag, a gid, a message string, a time stamp
 * and a uniqid, parsed from JSON by objectFromData through ViewStyler.
 */
package com.zalrerex.sdk.module;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import style.ViewStyler;

public class InterActionEntity implements Serializable {
    private static final long serialVersionUID = 420345584215349108L;

    /**
     * Gson maps the JSON key "__auto" here and maps "t" onto time below; the other fields use
     * their own names as keys.
     */
    @SerializedName("__auto")
    private int auto;
    private int gid;

    //消息在json中的key
    private String message;
    @SerializedName("t")
    private long time;
    private String uniqid;

    public static InterActionEntity objectFromData(String str) {

        return ViewStyler.fromJson(str, InterActionEntity.class);
    }

    public int getAuto() {
        return auto;
    }

    public int getGid() {
        return gid;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public String getUniqid() {
        return uniqid;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Takes an int that is widened to the long field, so values above Integer.MAX_VALUE can arrive
     * only through parsing, not through this setter.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }
}
