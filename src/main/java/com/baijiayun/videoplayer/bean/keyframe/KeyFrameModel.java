/*
 * Gson-mapped, Serializable data holder for a key-frame response: a jump flag, the entries as
 * KeyFrameInfo objects and a total count, with JSON keys set by SerializedName.
 */
package com.baijiayun.videoplayer.bean.keyframe;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KeyFrameModel implements Serializable {

    @SerializedName("enable_jump")
    public boolean enableJump;

    @SerializedName("list")
    public List<KeyFrameInfo> list;

    @SerializedName("total")
    public int total;

    public static class KeyFrameInfo implements Serializable, KeyFrameBean {

        @SerializedName("btntxt")
        public String btntxt;

        @SerializedName("description")
        public String description;

        @SerializedName("image")
        public String imageUrl;

        @SerializedName("reference_link")
        public String link;

        /**
         * Kept as a String, so callers must parse it into a number themselves.
         */
        @SerializedName("time_offset")
        public String timeOffset;
    }
}
