/*
 * Converts an RTCVideoProfile into an Agora VideoEncoderConfiguration. A null profile yields null.
 * If width or height is zero, the dimensions fall back to VD_320x240; otherwise they are copied
 * from the profile. fps maps to one of four frame-rate constants, with 15 as the default. Bitrate
 * is passed as 0, and orientation is always adaptive.
 */
package com.zalrerex.rtc.util;

import com.zalrerex.rtc.openlive.model.RTCVideoProfile;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoEncoderTransferUtils {

    private static VideoEncoderConfiguration.FRAME_RATE getFrameRate(int fps) {
        VideoEncoderConfiguration.FRAME_RATE FRAMERATE = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
        // Only 7, 15, 24 and 30 match a case. Any other value, e.g. 60 or 0, keeps the FPS_15
        // default set above.
        switch (fps) {
            case 7:
                FRAMERATE = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7;
                break;
            case 24:
                FRAMERATE = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
                break;
            case 15:
                FRAMERATE = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
                break;
            case 30:
                FRAMERATE = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
                break;
        }
        return FRAMERATE;
    }

    private static boolean isInvalidProfile(RTCVideoProfile rtcVideoProfile){
        if(null == rtcVideoProfile || 0 == rtcVideoProfile.height || 0 == rtcVideoProfile.width){
            return true;
        }
        return false;
    }

    public static VideoEncoderConfiguration transferVideoEncoder(RTCVideoProfile rtcVideoProfile) {
        if (null == rtcVideoProfile) {
            return null;
        }
        VideoEncoderConfiguration.VideoDimensions videoDimensions;
        // Null was already handled above, so this branch only catches a zero width or height. For
        // example, width 0 and height 480 gives 320x240.
        if (isInvalidProfile(rtcVideoProfile)) {
            videoDimensions = VideoEncoderConfiguration.VD_320x240;
        }else {
            videoDimensions = new VideoEncoderConfiguration.VideoDimensions(rtcVideoProfile.width, rtcVideoProfile.height);
        }
        int bitrate = 0;
        // fps is read even when the dimensions fell back, so a 0x0 profile with fps 30 still
        // encodes at 30.
        VideoEncoderConfiguration.FRAME_RATE FRAMERATE = getFrameRate(rtcVideoProfile.fps);
        VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(videoDimensions, FRAMERATE, bitrate,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
        return videoEncoderConfiguration;
    }

}
