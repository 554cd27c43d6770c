// Stand-in for the RTC SDK's VloudClientObserver (not served by the registry): no connection, no stream.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;

public class VloudClientObserver {
    public void OnRoomError(String msg) { }
    public void onClientStateChanged(int i, String s) { }
    public void onControlStreamFailed(String roomId, int streamType, int controlType, boolean bFlag) { }
    public void onConnect() { }
    public void onConnectFailed(int i, String s) { }
    public void onConnectLost() { }
    public void onDisConnect() { }
    public void onEvicted(String roomId, VloudUser vloudUser) { }
    public void onFailed(int errCode, String data, int methodId, String streamId) { }
    public void onLeaveRoom(String s) { }
    public void onMessage(String userId, VloudClientImp.MessageInfo messageInfo) { }
    public void onParticipantJoin(String roomId, VloudUser vloudUser) { }
    public void onParticipantLeft(String roomId, VloudUser vloudUser) { }
    public void onQueryUser(String s, String[] strings, VloudUser[] participants) { }
    public void onReConnect() { }
    public void onReConnectFailed() { }
    public void onRoomClosed(String s) { }
    public void onRoomJoined(String s, VloudRoomInfo vloudRoomInfo) { }
    public void onRoomSynced(String roomId, VloudRoomInfo vloudRoomInfo) { }
    public void onStreamPublished(VloudStream stream) { }
    public void onStreamUnpublished(VloudStream stream) { }
    public void onTryToReConnect() { }
    public void onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo) { }
    public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) { }
    public void onUserList(String roomId, VloudUser[] participants, boolean isUserListEof) { }
}
