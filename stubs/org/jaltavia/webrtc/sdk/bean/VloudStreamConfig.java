// Stand-in for the RTC SDK's VloudStreamConfig (not served by the registry): the settings of a local stream and their builder.
package org.jaltavia.webrtc.sdk.bean;

import java.util.HashMap;

public class VloudStreamConfig {
    private int videoStreamCount;

    public int getVideoStreamCount() {
        return videoStreamCount;
    }

    private VideoStreamType videoStreamType = VideoStreamType.CAMERA;

    public VideoStreamType getVideoStreamType() {
        return videoStreamType;
    }

    public enum VideoStreamType {
        CAMERA, SCREEN
    }

    public enum VloudDegradationPreference {
        MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION
    }

    public static class Builder {
        private final VloudStreamConfig config = new VloudStreamConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setStreamId(String streamId) {
            return this;
        }

        public Builder setSubjectHasAudio(boolean hasAudio) {
            return this;
        }

        public Builder setSubjectHasVideo(boolean hasVideo) {
            return this;
        }

        public Builder setSubjectAudioEnable(boolean enable) {
            return this;
        }

        public Builder setSubjectVideoEnable(boolean enable) {
            return this;
        }

        public Builder setVloudDegradationPreference(VloudDegradationPreference preference) {
            return this;
        }

        public Builder setUserVideoSvcEnable(int enable) {
            return this;
        }

        public Builder setVideoStreamType(VideoStreamType type) {
            config.videoStreamType = type;
            return this;
        }

        public Builder setAudioProcessConfig(HashMap<String, Boolean> config) {
            return this;
        }

        public Builder setAudioProcessValueConfig(HashMap<String, Integer> config) {
            return this;
        }

        public Builder addAudioProcessConfig(String key, String value) {
            return this;
        }

        public Builder setAudioNack(boolean enable) {
            return this;
        }

        public Builder setAudioProcessing(boolean enable) {
            return this;
        }

        public Builder setAudioCodec(String codec) {
            return this;
        }

        public Builder setAudioBandWidth(int bitrate) {
            return this;
        }

        public Builder setVideoCodec(String codec) {
            return this;
        }

        public Builder setFps(int fps) {
            return this;
        }

        public Builder addVideoInfo(int width, int height, int bitrate) {
            config.videoStreamCount++;
            return this;
        }

        public VloudStreamConfig getConfig() {
            return config;
        }
    }
}
