package com.baijiayun.videoplayer.bean.keyframe;

import java.io.Serializable;
import java.util.List;

import serialization.FieldKey;

public class KeyFrameModel implements Serializable {

    @FieldKey("enable_jump")
    public boolean enableJump;

    @FieldKey("list")
    public List<KeyFrameInfo> list;

    @FieldKey("total")
    public int total;

    public static class KeyFrameInfo implements Serializable, KeyFrameBean {

        @FieldKey("btntxt")
        public String btntxt;

        @FieldKey("description")
        public String description;

        @FieldKey("image")
        public String imageUrl;

        @FieldKey("reference_link")
        public String link;

        /**
         * Kept as raw text; callers needing a number must parse it and handle null or non-numeric
         * values.
         */
        @FieldKey("time_offset")
        public String timeOffset;
    }
}
