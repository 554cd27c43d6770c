// Stand-in for the live-room SDK's OnAwardListener (not served by the registry): told of awards in the room; with no connection it is never called.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.rtc.entity.AwardEntity;

public interface OnAwardListener {
    void receiveAward(AwardEntity awardEntity);
}
