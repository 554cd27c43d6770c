// Stand-in for the live-room SDK's OnAwardListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.rtc.entity.AwardEntity;

public class OnAwardListener {
    public Object receiveAward(AwardEntity awardEntity) { return null; }
}
