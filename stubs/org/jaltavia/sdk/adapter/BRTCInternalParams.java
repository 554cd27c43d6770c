// Stand-in for the RTC SDK's BRTCInternalParams (not served by the registry): the adapter's join parameters.
package org.jaltavia.sdk.adapter;

import org.jaltavia.sdk.BRTCDef;

public class BRTCInternalParams extends BRTCDef.BRTCParams {

    public enum BRTCRoomType {
        NORMAL, BIG
    }

    public String token;
    public String sign;
    public String apiUrl;
    public String clientIp;
    public String extraParams;
    public String services;
    public BRTCRoomType roomType = BRTCRoomType.NORMAL;
    public boolean silecne;
    public int videoLoss;
    public int audioLoss;
    public int downVideoLoss;
    public int downAudioLoss;
    public int videoFrameRate;
    public int videoInterval;
    public int audioInterval;
    public int retryInterval;
    public int retryTimes;
    public int audioRedundancy;
    public long timestampDiff;
    public boolean isSpeedConnect;
    public boolean enableLogReport;

    public BRTCInternalParams(String appId, String roomId, String userId, String sig) {
        super(appId, roomId, userId, sig);
    }
}
