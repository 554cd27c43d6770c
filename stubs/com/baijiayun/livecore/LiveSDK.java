// Stand-in for the live UI SDK's LiveSDK (not served by the registry): room entry; the live servers are not rebuilt, so entry reports a launch error and the room never starts.
package com.baijiayun.livecore;

import android.content.Context;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

public class LiveSDK {

    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPRoomStatusListener listener) {
        if (listener != null) {
            listener.onLaunchError(new LPError(-1, "not connected"));
        }
        return new LiveRoom();
    }
}
