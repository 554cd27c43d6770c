// Stand-in for the RTC SDK's BRTCDef (not served by the registry): the constants and parameter types its callers name; no connection, no stream.
package org.jaltavia.sdk;

public class BRTCDef {

    public enum BRTCVideoStreamType {
        BRTCVideoStreamTypeBig, BRTCVideoStreamTypeSmall, BRTCVideoStreamTypeSub;

        public int getValue() {
            return ordinal();
        }

        public static BRTCVideoStreamType fromInt(int value) {
            for (BRTCVideoStreamType type : values()) {
                if (type.ordinal() == value) {
                    return type;
                }
            }
            return BRTCVideoStreamTypeBig;
        }
    }

    public enum BRTCVideoRotation {
        BRTCVideoRotation_0, BRTCVideoRotation_90, BRTCVideoRotation_180, BRTCVideoRotation_270;

        public int getDegrees() {
            return ordinal() * 90;
        }
    }

    public enum BRTCVideoFillMode {
        BRTCVideoFillMode_Fill, BRTCVideoFillMode_Fit
    }

    public enum BRTCVideoMirrorType {
        BRTCVideoMirrorTypeAuto, BRTCVideoMirrorTypeEnable, BRTCVideoMirrorTypeDisable
    }

    public enum BRTCRoleType {
        BRTCRoleAnchor, BRTCRoleAudience
    }

    public enum BRTCLogLevel {
        BRTCLogLevelVerbose, BRTCLogLevelDebug, BRTCLogLevelInfo, BRTCLogLevelWarn, BRTCLogLevelError, BRTCLogLevelNone
    }

    public enum BRTCSystemVolumeType {
        BRTCSystemVolumeTypeAuto, BRTCSystemVolumeTypeMedia, BRTCSystemVolumeTypeVOIP
    }

    public enum BRTCGSensorMode {
        BRTC_GSENSOR_MODE_DISABLE, BRTC_GSENSOR_MODE_UIAUTOLAYOUT, BRTC_GSENSOR_MODE_UIFIXLAYOUT
    }

    public enum BRTCAudioQuality {
        BRTCAudioQualityDefault, BRTCAudioQualitySpeech, BRTCAudioQualityMusic;

        public int getValue() {
            return ordinal();
        }
    }

    public enum BRTCVideoQosPreference {
        BRTCVideoQosPreferenceSmooth, BRTCVideoQosPreferenceClear
    }

    public enum BRTCAudioRoute {
        BRTCAudioModeSpeakerphone, BRTCAudioModeEarpiece, BRTCAudioModeWiredHeadset, BRTCAudioModeBlueTooth
    }

    public enum BRTC_EXIT_ROOM_REASON {
        ACTIVE, EVICTED, CLOSED, REJOIN
    }

    public enum BRTC_REMOTE_USER_LEAVE_REASON {
        ACTIVE, EVICTED
    }

    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String userId;
        public String sig;
        public BRTCRoleType role;

        public BRTCParams(String appId, String roomId, String userId, String sig) {
            this(appId, roomId, userId, sig, BRTCRoleType.BRTCRoleAnchor);
        }

        public BRTCParams(String appId, String roomId, String userId, String sig, BRTCRoleType role) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.sig = sig;
            this.role = role;
        }
    }

    public static class BRTCNetworkQosParam {
        public BRTCVideoQosPreference preference;
        public int controlMode;

        public BRTCNetworkQosParam() {
        }

        public BRTCNetworkQosParam(BRTCVideoQosPreference preference, int controlMode) {
            this.preference = preference;
            this.controlMode = controlMode;
        }

        public BRTCVideoQosPreference getStreamPreference(BRTCVideoStreamType streamType) {
            return preference;
        }
    }

    public static class BRTCVolumeInfo {
        public String userId;
        public int volume;

        public BRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }
    }

    public static class BRTCVideoEncParam {
    }

    public static class BRTCRenderParams {
    }

    public static class BRTCScreenShareParams {
    }
}
