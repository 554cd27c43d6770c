// Stand-in for the live UI SDK's LPConstants (not served by the registry): the enum types and constants its callers name.
package com.baijiayun.livebase.context;

public class LPConstants {

    public enum LPUserState {
    }

    public enum LPUserType {
        Student
    }

    public enum MediaState {
    }

    public enum LPPKStatus {
    }

    public enum MessageType {
        Text, Reward
    }

    public enum LPEndType {
    }

    public enum LPAspectRatio {
        Fit, Fill
    }

    public enum LPVideoViewType {
        SURFACE_VIEW
    }
}
