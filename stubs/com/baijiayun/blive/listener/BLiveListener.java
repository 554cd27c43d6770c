// Stand-in for the live UI SDK's BLiveListener (not served by the registry): the live engine's events, the RTC events plus room entry/exit and transcoding; with no connection none is sent.
package com.baijiayun.blive.listener;

import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.context.BLiveDef;
import org.jaltavia.sdk.BRTCListener;

public interface BLiveListener extends BRTCListener {
    default void onEnterBLiveRoom(long result) {
    }

    default void onExitBLiveRoom(int reason) {
    }

    default void onStartTranscode(String taskId) {
    }

    default void onStopTranscode(String taskId) {
    }

    default void onMixStreamAdded(String taskId, MixSteamAddressBean addressBean) {
    }

    default void onMixStreamUpdate(String taskId, MixSteamAddressBean addressBean) {
    }

    default void onMixStreamRemoved(String taskId) {
    }

    default void onSwitchRole(BLiveDef.BLiveRoleType roleType) {
    }
}
