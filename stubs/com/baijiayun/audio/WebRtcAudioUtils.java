// Stand-in for the RTC engine's WebRtcAudioUtils (WebRTC layer, not in the tree, not served by the registry): audio state logging helpers; here they log only the values passed in.
package com.baijiayun.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.util.Log;

class WebRtcAudioUtils {

    static void logAudioState(String tag, Context context, AudioManager audioManager) {
        Log.d(tag, "audio mode: " + audioManager.getMode());
    }

    static void reportRecordingAudioState(String tag, AudioManager audioManager) {
        Log.d(tag, "audio mode: " + audioManager.getMode());
    }

    static void reportAudioDeviceInfo(String tag, AudioManager audioManager) {
    }

    static void reportSelectedDeviceInfo(String tag, AudioRecord audioRecord) {
    }

    static String audioSourceToString(int source) {
        return String.valueOf(source);
    }

    static String deviceTypeToString(int type) {
        return String.valueOf(type);
    }

    static String audioEncodingToString(int encoding) {
        return String.valueOf(encoding);
    }
}
