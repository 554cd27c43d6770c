// Stand-in for the live-room SDK's OnRtcAudioVolumeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import java.util.ArrayList;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;

public interface OnRtcAudioVolumeListener {
    void onVolumnIndication(ArrayList<AudioVolumeEntity> arrayList);
}
