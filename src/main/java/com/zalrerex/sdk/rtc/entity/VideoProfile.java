/*
 * Holds the fps, kbps, profile and aspect-ratio values of a video setting, built from JSON text by
 * parseData and read or changed through plain accessors.
 */
package com.zalrerex.sdk.rtc.entity;

import android.text.TextUtils;

import style.ViewStyler;

public class VideoProfile {
    private int fps;
    private int kbps;
    private String profile;
    private AspectRatio aspectRatio;


    /**
     * Returns null for null or empty text without calling the parser; otherwise the text goes to
     * ViewStyler.fromJson with this class as the target type.
     */
    public static VideoProfile parseData(String data){
        if(TextUtils.isEmpty(data)){
            return null;
        }
        return ViewStyler.fromJson(data,VideoProfile.class);
    }
    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public int getFps() {
        return fps;
    }

    public int getKbps() {
        return kbps;
    }

    public String getProfile() {
        return profile;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setKbps(int kbps) {
        this.kbps = kbps;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }


    /**
     * A nested pair of h and w values; because it is static it can be created without a
     * VideoProfile instance.
     */
    public static class AspectRatio{
        private int h;
        private int w;

        public int getH() {
            return h;
        }

        public int getW() {
            return w;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
