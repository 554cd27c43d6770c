// Stand-in for the live-room SDK's TypeTransferUtils (not served by the registry): turns the room's video profile into the RTC engine's.
package com.zalrerex.utils;

import com.zalrerex.rtc.openlive.model.RTCVideoProfile;
import com.zalrerex.sdk.rtc.entity.VideoProfile;

public class TypeTransferUtils {

    public static RTCVideoProfile transfer(VideoProfile videoProfile) {
        if (videoProfile == null) {
            return null;
        }
        RTCVideoProfile profile = new RTCVideoProfile();
        if (videoProfile.getAspectRatio() != null) {
            profile.width = videoProfile.getAspectRatio().getW();
            profile.height = videoProfile.getAspectRatio().getH();
        }
        profile.fps = videoProfile.getFps();
        return profile;
    }
}
