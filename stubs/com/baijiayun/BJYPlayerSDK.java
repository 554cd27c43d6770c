// Stand-in for the live UI SDK's BJYPlayerSDK (not served by the registry): creates playback rooms (stand-ins that load nothing).
package com.baijiayun;

import android.content.Context;
import com.baijiayun.playback.PBRoom;

public class BJYPlayerSDK {

    public static PBRoom newPlaybackRoom(Context context, long roomId, String token) {
        return new PBRoom();
    }
}
