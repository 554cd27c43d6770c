// Stand-in for the live UI SDK's BLiveContext (not in the tree, not served by the registry): the live-engine context that the in-tree BLiveContextImpl implements.
package com.baijiayun.blive.context;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.network.ApiService;
import com.baijiayun.blive.network.RoomServer;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.SDKTaskQueue;

public interface BLiveContext {
    SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener);

    void destroy();

    BLiveDef.BLiveParams getLiveParams();

    RoomServer getRoomServer();

    ApiService getWebServer();

    boolean isJoinWebRTCRoom();

    void setBLiveListener(BLiveListener bLiveListener);

    void setLiveParams(BLiveDef.BLiveParams bLiveParams);

    void startMixTranscode(BLiveDef.MixStreamParams mixStreamParams);

    void stopMixStream(String taskId, String rtmpUrl);

    void stopMixTranscode(String taskId);

    void playMixStream(BLiveView bLiveView, String taskId, String rtmpUrl, boolean isLive, boolean isHardwareDecod);
}
