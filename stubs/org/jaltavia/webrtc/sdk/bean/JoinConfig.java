// Stand-in for the RTC SDK's JoinConfig (not served by the registry): the room-join settings handed to the client.
package org.jaltavia.webrtc.sdk.bean;

public class JoinConfig {
    public String roomId;
    public String userId;
    public int roomType;
    public boolean isSilence;
    public String platform;
    public String version;
    public String customInfo;
    public int videoLoss;
    public int audioLoss;
    public int downVideoLoss;
    public int downAudioLoss;
    public int videoFrameRate;
    public int videoInterval;
    public int audioInterval;
    public int retryInterval;
    public int retryTimes;
    public String proxiesInfo;
    public long timestampDiff;
    public boolean isSpeedConnect;
    public boolean enableLogReport;
    public String uSig;
    public String errorReportUrl;
    public String clientIp;
}
