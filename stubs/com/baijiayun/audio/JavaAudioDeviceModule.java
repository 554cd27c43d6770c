// Stand-in for the RTC engine's JavaAudioDeviceModule (WebRTC layer, not served by the registry): the audio-device callback types; the microphone and speaker are not rebuilt, so none is called.
package com.baijiayun.audio;

/**
 * AudioTrackStartErrorCode has no constants in this stub, unlike WebRTC's JavaAudioDeviceModule,
 * whose enum names a start exception and a state mismatch.
 */
public class JavaAudioDeviceModule {

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH
    }

    public enum AudioTrackStartErrorCode {
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String message);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String message);

        void onWebRtcAudioRecordError(String message);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String message);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String message);

        void onWebRtcAudioTrackError(String message);

        void onWebRtcAudioTrackRun();
    }

    public interface AudioRecordStateCallback {
        void onWebRtcAudioRecordStart();

        void onWebRtcAudioRecordStop();

        void onAudioRecordSilenced();

        void onAudioRecordSilenceCancelled();

        void onAudioRecordDeviceCreated();

        void onAudioRecordConflict(int audioSource);
    }

    public interface AudioTrackStateCallback {
        void onWebRtcAudioTrackStart();

        void onWebRtcAudioTrackStop();

        void onWebRtcAudioTrackResumed();

        void onWebRtcAudioTrackPaused();

        void onWebRtcAudioTrackCreated(int audioAttributeUsage, String audioMode);
    }

    public interface AudioRouteStateCallback {
        void onAudioRouteChanged(AudioRoutingController.AudioRoute audioRoute);
    }
}
