// Stand-in for the live UI SDK's LPRoomStatusListener (not served by the registry): room entry and room status events; with no connection the launch never succeeds.
package com.baijiayun.livecore.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

public interface LPRoomStatusListener {
    void onLaunchSteps(int step, int totalSteps);

    void onLaunchError(LPError error);

    void onLaunchSuccess(LiveRoom liveRoom);

    default void onLivingError(LPError error) {
    }

    default void onQuitRoom() {
    }
}
