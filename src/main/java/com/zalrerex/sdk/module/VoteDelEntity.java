/*
 * Wraps a single vid string parsed from JSON. objectFromData returns null for null or empty input,
 * and the fixed serialVersionUID keeps Java-serialized instances readable.
 */
package com.zalrerex.sdk.module;

import android.text.TextUtils;

import java.io.Serializable;

import style.ViewStyler;

public class VoteDelEntity implements Serializable {
    private static final long serialVersionUID = -3316195613625991482L;

    private String vid;

    public static VoteDelEntity objectFromData(String str) {
        if(TextUtils.isEmpty(str)) return null;
        return ViewStyler.fromJson(str, VoteDelEntity.class);
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
