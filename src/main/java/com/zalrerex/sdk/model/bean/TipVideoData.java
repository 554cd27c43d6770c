/*
 * Holds a tip-video configuration parsed from JSON. It has a top-level enable flag and name, a
 * list of video ids, and a list of video entries, each with a duration and a URL list. A nested
 * config carries a skip setting with its own enable flag and name. objectFromData is the entry
 * point; everything else is plain field access, with no validation or derived state.
 */
package com.zalrerex.sdk.model.bean;

import android.text.TextUtils;

import java.util.List;

import style.ViewStyler;

public class TipVideoData {

    private ConfigBean config;
    /**
     * An int flag that stays 0 unless parsing or setEnable sets it.
     */
    private int enable;
    private String name;
    private List<String> videoIds;
    private List<VideoListBean> videoList;
    /**
     * TextUtils.isEmpty is true for both null and "", so either input yields a fresh instance
     * rather than a null result. In that instance the ints are 0 and the lists, name and config
     * are null, so callers still need null checks on the nested parts.
     */
    public static TipVideoData objectFromData(String str) {
        if (TextUtils.isEmpty(str)) {
            return new TipVideoData();
        }
        return ViewStyler.fromJson(str, TipVideoData.class);
    }

    public ConfigBean getConfig() {
        return config;
    }

    public int getEnable() {
        return enable;
    }

    public String getName() {
        return name;
    }

    public List<String> getVideoIds() {
        return videoIds;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoIds(List<String> videoIds) {
        this.videoIds = videoIds;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public static class ConfigBean {

        private TipVideoSkipBean tipVideoSkip;

        public TipVideoSkipBean getTipVideoSkip() {
            return tipVideoSkip;
        }

        public void setTipVideoSkip(TipVideoSkipBean tipVideoSkip) {
            this.tipVideoSkip = tipVideoSkip;
        }

        public static class TipVideoSkipBean {

            private int enable;
            private String name;

            public int getEnable() {
                return enable;
            }

            public String getName() {
                return name;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class VideoListBean {

        /**
         * The duration is kept as text, so it must be parsed before any arithmetic.
         */
        private String duration;
        private List<String> url;

        public String getDuration() {
            return duration;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
