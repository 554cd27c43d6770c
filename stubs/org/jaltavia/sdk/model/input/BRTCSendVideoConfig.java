// Stand-in for the RTC SDK's BRTCSendVideoConfig (not served by the registry): the local video encoding settings.
package org.jaltavia.sdk.model.input;

public class BRTCSendVideoConfig {

    public enum VideoCodec {
        H264, VP8
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_15(15);

        private final int value;

        FRAME_RATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum OrientationMode {
    }

    public static class BRTCVideoResolution {
        public int width;
        public int height;
    }

    public BRTCVideoResolution resolution;
    public int bitrate;
    public int frameRate;
    public VideoCodec codec;
    public OrientationMode orientationMode;

    public boolean configEquals(BRTCSendVideoConfig other) {
        if (other == null) {
            return false;
        }
        boolean sameResolution = resolution == other.resolution
                || (resolution != null && other.resolution != null
                && resolution.width == other.resolution.width && resolution.height == other.resolution.height);
        return sameResolution && bitrate == other.bitrate && frameRate == other.frameRate
                && codec == other.codec && orientationMode == other.orientationMode;
    }
}
