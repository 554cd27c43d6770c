/*
 * Turns callbacks from the native conference client into changes on the shared VloudRTC instance
 * and into events on its event handler. Most callbacks log the event, wrap the user or stream, and
 * post a task object to rtc's work thread. Those tasks come back in through the static run* entry
 * points, then the private dispatch* methods, and finally the process* methods. Each process*
 * method that touches remoteUsers first checks that it is running on the Java work thread. Shared
 * state lives only on rtc: the remoteUsers map keyed by user id, the local streams, the pending
 * stream-type switches, the paging flag and the snapshot kept for room-error recovery.
 * Connection-state, local-eviction, room-close and rejoin callbacks act directly on the calling
 * thread.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.adapter.vloudcore.VloudRTC.*;
import org.jaltavia.sdk.utils.TransErrorCode;
import org.jaltavia.webrtc.sdk.VloudClientImp;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudUser;
import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;

/**
 * 连接回调
 */
class ClientEventObserver extends VloudClientObserver {
    /**
     * The shared engine instance that every method here reads and writes; the observer keeps no
     * state of its own apart from this reference.
     */
    public final VloudRTC rtc;

    public ClientEventObserver(VloudRTC rtc) {
        this.rtc = rtc;
    }

    /**
     * Starts preview on the main (big) local stream. An IllegalStateException from the native
     * stream is printed and swallowed, so a failed preview does not stop the calling task.
     */
    private void dispatchLocalPreview() {
        try {
            rtc.localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig).preview();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a RoomErrorTask instead of doing the work inline, so the work runs later on rtc's task
     * queue and not on the current thread.
     */
    private void dispatchProcessRoomError() {
        rtc.postTask(new RoomErrorTask(this, 1));
    }

    /**
     * A remote eviction uses the same cleanup as a voluntary leave; only the reason passed to the
     * handler differs (the EVICTED ordinal instead of ACTIVE).
     */
    private void dispatchEvicted(VloudUser vloudUser) {
        processParticipantLeft(vloudUser, BRTCDef.BRTC_REMOTE_USER_LEAVE_REASON.EVICTED.ordinal());
    }

    private void dispatchParticipantJoin(VloudUser vloudUser) {
        processParticipantJoin(vloudUser);
    }

    private void dispatchParticipantLeft(VloudUser vloudUser) {
        processParticipantLeft(vloudUser, BRTCDef.BRTC_REMOTE_USER_LEAVE_REASON.ACTIVE.ordinal());
    }

    /**
     * Publishes the queried user's stream with forced subscription, then applies any stream-type
     * switch that was requested before this user's stream was known.
     */
    private void dispatchQueryUserStream(StreamPropertyCollection collection, final VloudUser vloudUser) {
        processStreamPublished(collection, true);

        try {
            // Auto switch stream index after query user
            if (rtc.pendingSwitchStreamIndexList.containsKey(vloudUser.getUserId())) {
                LogUtil.d("BRTC-Impl", "Auto switch stream index for user: " + vloudUser.getUserId() + " to "
                        + rtc.pendingSwitchStreamIndexList.get(vloudUser.getUserId()) + " after query user.");
                // This runs after processStreamPublished above has registered the stream slot, so
                // the switch has a subscribed stream to act on.
                rtc.setRemoteVideoStreamType(vloudUser.getUserId(), rtc.pendingSwitchStreamIndexList.get(vloudUser.getUserId()));
            }
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing auto switch stream index on onQueryUser callback");
        } finally {
            // The entry is removed in finally, whether the switch succeeded, threw, or was never
            // pending, so each queued request is tried at most once.
            rtc.pendingSwitchStreamIndexList.remove(vloudUser.getUserId());
        }
    }

    private void dispatchQueryUserJoin(VloudUser vloudUser) {
        processParticipantJoin(vloudUser);
    }

    /**
     * Reports the room error with a fixed code. If local streams exist, it saves the main stream
     * and its canvas list into rtc, releases and removes that stream, and sets the recovery flag
     * that processRoomError and onRoomJoined read.
     */
    private void dispatchRoomError(String msg) {
        rtc.reportError(-3302, msg);
        if (rtc.localStreams != null) {
            // The snapshot must be taken before release and removal, because afterwards the stream
            // can no longer be read from localStreams.
            rtc.oldBRTCStream = rtc.localStreams.getBRTCStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            // The canvas list is copied into a new ArrayList, so the saved list is a separate
            // container from the one owned by the stream being released.
            rtc.oldCanvasList = new ArrayList<>(rtc.localStreams.getMainBRTCVloudStream().getCanvasList());
            rtc.releaseLocalStream(false, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            rtc.localStreams.removeStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            // 标记正在从房间错误中恢复
            rtc.isRoomErroring = true;
        }
    }

    /**
     * The user list counts as paged when one page is smaller than the total. For example, pageSize
     * 50 and total 120 give isPaging true, and the handler is told the list is not complete
     * (false). pageSize 50 and total 30 give isPaging false and a notification of true.
     */
    private void dispatchRoomSynced(String roomId, VloudRoomInfo vloudRoomInfo) {
        rtc.getEventHandler().onRoomSynced(roomId);
        rtc.isPaging = vloudRoomInfo.getPageSize() < vloudRoomInfo.getTotal();
        rtc.getEventHandler().onUserListPageNotify(!rtc.isPaging);
    }

    private void dispatchStreamPublished(StreamPropertyCollection collection) {
        processStreamPublished(collection, false);
    }

    private void dispatchStreamUnpublished(StreamPropertyCollection collection) {
        processStreamUnpublished(collection);
    }

    private void dispatchUserListParticipantJoin(VloudUser vloudUser) {
        processParticipantJoin(vloudUser);
    }

    private void dispatchUserListStreamPublished(StreamPropertyCollection collection) {
        processStreamPublished(collection, false);
    }

    /**
     * Applies the same rule as room sync but reads the numbers from page info. pageSize >= total
     * is exactly the negation of the isPaging value stored next.
     */
    private void dispatchUserPageInfo(VloudClientImp.UsersPageInfo pageInfo) {
        rtc.getEventHandler().onUserListPageNotify(pageInfo.pageSize >= pageInfo.total);
        rtc.isPaging = pageInfo.pageSize < pageInfo.total;
    }

    private void dispatchUserListParticipantJoinLate(VloudUser vloudUser) {
        processParticipantJoin(vloudUser);
    }

    private void dispatchUserListStreamPublishedLate(StreamPropertyCollection collection) {
        processStreamPublished(collection, false);
    }

    /**
     * Uses the native end-of-list flag directly: paging stays on until a page reports EOF.
     */
    private void dispatchUserListPageNotify(boolean isEof) {
        rtc.getEventHandler().onUserListPageNotify(isEof);
        rtc.isPaging = !isEof;
    }

    /**
     * Adds a wrapper only when the user is absent, so a duplicate join (for example, the same user
     * arriving through a join callback and through a user list) keeps that user's existing stream
     * slots. The enter-room event is still sent on every call, duplicates included. An empty user
     * id is ignored without any event.
     */
    private void processParticipantJoin(VloudUser vloudUser) {
        rtc.checkIsOnJavaWorkThread();
        String userId = vloudUser.getUserId();
        if (userId.isEmpty()) {
            return;
        }
        LogUtil.i("BRTC-ClientObserver", "onParticipantJoin: " + vloudUser);
        if (rtc.remoteUsers.get(userId) == null) {
            rtc.remoteUsers.put(userId, new BRTCVloudStreamWrapper(userId));
        }
        LogUtil.i("BRTC-ClientObserver", "Current participant count: " + rtc.remoteUsers.size());
        rtc.getEventHandler().onRemoteUserEnterRoom(userId);
    }

    /**
     * For each stream that had a subscribe sent and still holds a native stream, stops status
     * reporting and audio-level polling, then clears the wrapper. The map removal, volume-state
     * removal and leave event run even when the user was never in remoteUsers.
     */
    private void processParticipantLeft(VloudUser vloudUser, int reason) {
        rtc.checkIsOnJavaWorkThread();
        String userId = vloudUser.getUserId();
        if (userId.isEmpty()) {
            return;
        }
        LogUtil.i("BRTC-ClientObserver", "onParticipantLeft, " + vloudUser.getUserId());
        BRTCVloudStreamWrapper stream = rtc.remoteUsers.get(userId);
        if (stream != null) {
            List<BRTCVloudStream> streams = stream.getAllStreams();
            for (BRTCVloudStream brtcStream : streams) {
                VloudStream vloudStream = brtcStream.getVloudStream();
                if (brtcStream.isSendSubscribe() && vloudStream != null) {
                    try {
                        vloudStream.stopReportStatus();
                        vloudStream.stopGetAudioLevel();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Empties the wrapper's stream slots before the user entry itself is dropped from the
            // map.
            stream.removeAll();
        }
        rtc.remoteUsers.remove(userId);
        LogUtil.i("BRTC-ClientObserver", "(" + vloudUser.getUserId() + ") leave room, current participant count : " + rtc.remoteUsers.size());
        // Drops any volume state kept for this id, so no entry remains for a user who has left.
        rtc.uidToVolumeState.remove(userId);
        rtc.getEventHandler().onRemoteUserLeaveRoom(vloudUser.getUserId(), reason);
    }

    /**
     * Rebuilds the main local stream from the snapshot that dispatchRoomError saved; without that
     * snapshot it only logs and returns. If audio or video was unmuted before, both mute states
     * are reapplied and a preview is posted. For example, old audio unmuted and video muted makes
     * the condition true: video is muted, audio is unmuted and preview starts. With both muted,
     * only the stream and canvases are restored. When mainHandler is null the method returns
     * before clearing isRoomErroring.
     */
    private void processRoomError() {
        if (rtc.oldBRTCStream == null) {
            LogUtil.e("BRTC-Impl", "Old local stream is null, cannot process room error");
            return;
        }
        // The first argument is a new random UUID string on every call.
        rtc.localStreams.addStream(UUID.randomUUID().toString(), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        // Canvases are reattached only when a saved list exists. Otherwise the new stream keeps
        // whatever canvas list addStream gave it.
        if (rtc.oldCanvasList != null) {
            rtc.localStreams.getMainBRTCVloudStream().setCanvasList(rtc.oldCanvasList);
        }
        // Restore the previous mute state and preview when audio or video was on
        if (!rtc.oldBRTCStream.isMuteAudio() || !rtc.oldBRTCStream.isMuteVideo()) {
            rtc.muteLocalVideo(rtc.oldBRTCStream.isMuteVideo());
            rtc.muteLocalAudio(rtc.oldBRTCStream.isMuteAudio());
            if (rtc.mainHandler == null) {
                return;
            }
            // The preview is posted to mainHandler, not to the rtc task queue that the other work
            // in this class uses.
            rtc.mainHandler.post(new StartPreviewTask(this, 1));
        }
        rtc.isRoomErroring = false;
    }

    /**
     * Handles three cases. First, the same stream id is already known: only re-announce
     * availability. Second, a different stream of the same type exists: swap in the new native
     * stream and re-subscribe when needed. Third, no stream of that type exists: create a slot and
     * bind it. isForceSub is true only on the query-user path. Any IllegalStateException stops the
     * remaining steps and is printed.
     */
    private void processStreamPublished(StreamPropertyCollection collection, boolean isForceSub) {
        rtc.checkIsOnJavaWorkThread();
        String userId = collection.getUserId();
        String streamId = collection.getStreamId();

        if (userId.isEmpty() || streamId.isEmpty()) {
            return;
        }

        BRTCVloudStreamWrapper user = rtc.remoteUsers.get(userId);
        if (user == null) {
            LogUtil.e("BRTC-ClientObserver", "Receive stream published but not found the user(" + userId + ")");
            return;
        }
        boolean isScreenStream = collection.isScreenShare();
        // Screen-share streams map to the Sub slot and all others to Big. A user's camera and
        // screen stream are therefore looked up in separate slots.
        BRTCDef.BRTCVideoStreamType streamType = (isScreenStream ?
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);

        try {
            boolean hasVideo = collection.hasVideo();
            boolean hasAudio = collection.hasAudio();
            boolean enableVideo = collection.isVideoEnable();
            boolean enableAudio = collection.isAudioEnable();

            LogUtil.i("BRTC-ClientObserver", "onStreamPublished, uid:" + userId
                    + ", stream_id:" + streamId
                    + ", src.has.v:" + hasVideo
                    + ", src.has.a:" + hasAudio
                    + ", src.v.enable:" + enableVideo
                    + ", src.a.enable:" + enableAudio
                    + ", streamType:" + streamType);
            // Nothing is rebound here. The availability events are re-sent with the current enable
            // flags, so a change to a known stream, such as video being disabled, reaches the
            // handler.
            if (user.isStreamExist(userId, streamId)) {
                LogUtil.d("BRTC-ClientObserver", "Found the same stream by userId(" + userId + ") and streamId("
                        + streamId + "), isForceSub: " + isForceSub);
                BRTCVloudStream vloudStream = user.getStreamByType(streamType);
                if (isScreenStream) {
                    vloudStream.onUserSubStreamAvailable(userId, enableVideo, rtc.getEventHandler());
                } else {
                    vloudStream.onUserVideoAvailable(userId, enableVideo, rtc.getEventHandler());
                    vloudStream.onUserAudioAvailable(userId, enableAudio, rtc.getEventHandler());
                }

                if (isForceSub) {
                    updateStreamPropertiesOnQueryUserMode(vloudStream);
                }
                return;
            }

            if (user.isStreamTypeExist(streamType)) {
                BRTCVloudStream vloudStream = user.getStreamByType(streamType);
                LogUtil.d("BRTC-ClientObserver", "Found the stream by type: " + streamType
                        + ", isForceSub: " + isForceSub
                        + ", isSendSubscribe: " + vloudStream.isSendSubscribe()
                        + ", isScreen: " + isScreenStream);
                // Unsubscribe happens before setVloudStream, so it is issued while the wrapper
                // still holds the old native stream.
                rtc.unsubscribe(vloudStream);
                vloudStream.setVloudStream(collection.getStream());
                vloudStream.getBRTCStream().setStreamId(streamId);

                // This condition reduces to isSendSubscribe() || isForceSub. A previously
                // subscribed slot is re-subscribed to the new stream, and a forced query also
                // subscribes. Otherwise only the availability events are sent.
                if (vloudStream.isSendSubscribe() || (isForceSub && !vloudStream.isSendSubscribe())) {
                    rtc.subscribe(vloudStream);
                } else {
                    if (isScreenStream) {
                        vloudStream.onUserSubStreamAvailable(userId, enableVideo, rtc.getEventHandler());
                    } else {
                        vloudStream.onUserVideoAvailable(userId, enableVideo, rtc.getEventHandler());
                        vloudStream.onUserAudioAvailable(userId, enableAudio, rtc.getEventHandler());
                    }
                }

                if (isForceSub) {
                    updateStreamPropertiesOnQueryUserMode(vloudStream);
                }
            } else {
                LogUtil.i("BRTC-ClientObserver", "Not found the stream by type: " + streamType + ", add a new stream");
                // The returned count is used only for the log line that follows.
                int remoteStreamCount = user.addStream(userId, streamId, streamType);
                LogUtil.i("BRTC-ClientObserver", "After add, current stream count of " + userId + " is: " + remoteStreamCount);
                BRTCVloudStream vloudStream = user.getStreamByType(streamType);
                vloudStream.setVloudStream(collection.getStream());
                vloudStream.getBRTCStream().setStreamId(streamId);

                // Forced subscription runs before the availability branch, so on the query-user
                // path the new slot is subscribed even in manual receive mode.
                if (isForceSub && !vloudStream.isSendSubscribe()) {
                    rtc.subscribe(vloudStream);
                }

                // The screen branch needs video that is both present and enabled. A screen stream
                // whose video is absent or disabled falls through to the camera path below.
                if (isScreenStream && hasVideo && enableVideo) {
                    vloudStream.setMutedVideo(rtc.isVideoAllMute);
                    vloudStream.onUserSubStreamAvailable(userId, true, rtc.getEventHandler());
                } else {
                    // Audio-level polling starts here with an argument of 100. It is stopped in
                    // processStreamUnpublished, and in processParticipantLeft only for slots
                    // marked as subscribed.
                    collection.getStream().startGetAudioLevel(100);
                    // In auto receive mode, remote audio is unmuted and the stream is subscribed
                    // at once; the per-track availability events of manual mode are not sent here.
                    if (rtc.isAutoRecvMode()) {
                        LogUtil.i("BRTC-Impl", "Auto receive mode, subscribe the stream " + streamId);
                        rtc.muteRemoteAudio(userId, false);
                        rtc.subscribe(vloudStream);
                    } else {
                        // In manual mode, only tracks that exist and are enabled are announced.
                        // Each track's mute flag is first copied from the matching all-mute flag
                        // on rtc.
                        if (hasVideo && enableVideo) {
                            vloudStream.setMutedVideo(rtc.isVideoAllMute);
                            vloudStream.onUserVideoAvailable(userId, true, rtc.getEventHandler());
                        }

                        if (hasAudio && enableAudio) {
                            vloudStream.setMutedAudio(rtc.isAudioAllMute);
                            vloudStream.onUserAudioAvailable(userId, true, rtc.getEventHandler());
                        }

                        if (isForceSub) {
                            // Force mute remote audio
                            LogUtil.i("BRTC-Impl", "Mute audio on query user mode for user: "
                                    + vloudStream.getUserId() + ", " + vloudStream.getStreamId());
                            // The wrapper is marked audio-muted before its properties are pushed.
                            // updateStreamPropertiesOnQueryUserMode then calls enableAudio(false),
                            // so a forced query subscription does not play audio.
                            vloudStream.setMutedAudio(true);
                            updateStreamPropertiesOnQueryUserMode(vloudStream);
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the ids, the user, and that the stream exists both by id and as an object. It then
     * stops native reporting, removes the slot, announces that the tracks are unavailable, unbinds
     * the native stream and disposes it. Dispose comes last, after the wrapper no longer
     * references the native stream.
     */
    private void processStreamUnpublished(StreamPropertyCollection collection) {
        rtc.checkIsOnJavaWorkThread();
        String userId = collection.getUserId();
        String streamId = collection.getStreamId();

        if (userId.isEmpty() || streamId.isEmpty()) {
            return;
        }
        BRTCVloudStreamWrapper user = rtc.remoteUsers.get(userId);
        if (user == null) {
            LogUtil.w("BRTC-ClientObserver", "Receive stream unpublished but not found the user(" + userId + ")");
            return;
        }
        boolean isScreenStream = collection.isScreenShare();
        BRTCDef.BRTCVideoStreamType streamType = (isScreenStream ?
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);

        if (!user.isStreamExist(userId, streamId)) {
            LogUtil.w("BRTC-Impl", "onStreamUnpublished, user: " + userId
                            + ", stream: " + streamId + " not exist");
            return;
        }

        BRTCVloudStream brtcVloudStream = user.getStreamByIds(userId, streamId);
        // The second check covers a stream id that passes isStreamExist but has no object; both
        // checks log and return with no event.
        if (brtcVloudStream == null) {
            LogUtil.w("BRTC-ClientObserver", "Receive stream unpublished message but not found stream object for user: " + userId + ", stream: " + streamId);
            return;
        }

        LogUtil.i("BRTC-ClientObserver", "onStreamUnpublished(" + userId + "): " + streamId);

        try {
            collection.getStream().stopReportStatus();
            collection.getStream().stopGetAudioLevel();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        LogUtil.i("BRTC-ClientObserver", "After stream unpublished, current streams count for user " + userId
                + " is: " + user.removeStream(brtcVloudStream));

        // A screen stream only reports sub-stream unavailable. A camera stream reports both video
        // and audio unavailable, whether or not those tracks were announced earlier.
        if (isScreenStream) {
            brtcVloudStream.onUserSubStreamAvailable(userId, false, rtc.getEventHandler());
        } else {
            brtcVloudStream.onUserVideoAvailable(userId, false, rtc.getEventHandler());
            brtcVloudStream.onUserAudioAvailable(userId, false, rtc.getEventHandler());
        }
        brtcVloudStream.setVloudStream(null);
        try {
            collection.getStream().dispose();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the wrapper's mute flags and volume onto its native stream. Volume is held on a 0–100
     * scale and sent as a fraction: 50 becomes 0.5. At exactly 100, setVolume is not called and
     * the native volume is left unchanged. Multiplying by 1.0 before dividing avoids integer
     * division, which would turn 50/100 into 0.
     */
    private void updateStreamPropertiesOnQueryUserMode(BRTCVloudStream stream) {
        if (stream == null) return;
        LogUtil.d("BRTC-Impl", "updateStreamPropertiesOnQueryUserMode for "
                + stream.getUserId()
                + ", streamId: "
                + stream.getStreamId()
                + ", isMutedAudio: "
                + stream.isMutedAudio()
                + ", isMutedVideo: "
                + stream.isMutedVideo()
                + ", Volume: "
                + stream.getVolume());

        VloudStream currentStream = stream.getVloudStream();

        if (currentStream != null) {
            try {
                currentStream.enableAudio(!stream.isMutedAudio());
                currentStream.enableVideo(!stream.isMutedVideo());
                if (stream.getVolume() != 100) {
                    currentStream.setVolume(stream.getVolume() * 1.0 / 100);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only logs here. All handling of the room error is deferred to a task on rtc's queue that
     * carries the message.
     */
    @Override
    public void OnRoomError(String msg) {
        LogUtil.e("BRTC-ClientObserver", "Room error msg: " + msg);
        rtc.postTask(new AddLocalPreviewTask(this, msg, 1));
    }

    @Override
    public void onClientStateChanged(int i, String s) {
        LogUtil.d("BRTC-ClientObserver", "onClientStateChanged: code-" + i + ", msg-" + s);
    }

   
    /**
     * Maps the native stream type to BRTC: the SCREEN ordinal becomes Sub and every other value
     * becomes Big. The handler receives the BRTC ordinal together with the unchanged control type
     * and flag.
     */
    @Override
    public void onControlStreamFailed(
            String roomId, int streamType, int controlType, boolean bFlag) {
        LogUtil.e("BRTC-ClientObserver",
                "onControlStreamFailed: userId-" + roomId + ", streamType-" + streamType + ", controlType-" + controlType + ", wantMute-" + bFlag);
        BRTCDef.BRTCVideoStreamType brtcVideoStreamType;
        if (streamType == VloudStreamConfig.VideoStreamType.SCREEN.ordinal()) {
            brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
        } else {
            brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        }
        rtc.getEventHandler().onControlStreamFailed(roomId, brtcVideoStreamType.ordinal(), controlType, bFlag);
    }
    
    @Override
    public void onConnect() {
        LogUtil.i("BRTC-ClientObserver", "Connected");
    }

    @Override
    public void onConnectFailed(int i, String s) {
        LogUtil.e("BRTC-ClientObserver", "Connect failed, code:" + i + ", msg=" + s);
        // reportErrorToOutside is false here, unlike in onFailed; the native code and message are
        // passed through untranslated.
        Bundle extraInfo = new Bundle();
        extraInfo.putBoolean("reportErrorToOutside", false);
        rtc.reportError(i, s, extraInfo);
    }

    @Override
    public void onConnectLost() {
        LogUtil.i("BRTC-ClientObserver", "onConnectLost");
        rtc.getEventHandler().onConnectionLost();
    }

    @Override
    public void onDisConnect() {
        LogUtil.i("BRTC-ClientObserver", "Disconnect");
    }

    /**
     * A null or empty id is ignored. Evicting the local user leaves the room and reports the exit
     * synchronously on this thread. A remote eviction is posted to the task queue.
     */
    @Override
    public void onEvicted(String roomId, VloudUser vloudUser) {
        String userId = vloudUser.getUserId();
        if (userId == null || userId.isEmpty()) {
            return;
        }
        LogUtil.i("BRTC-ClientObserver", "onEvicted, " + userId);
        if (rtc.localUserId.equals(userId)) {
            rtc.leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.EVICTED);
            rtc.getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.EVICTED.ordinal());
        } else {
            rtc.postTask(new EvictionOrUnpublishTask(this, vloudUser, 1));
        }
    }

    @Override
    public void onFailed(int errCode, String data, int methodId, String streamId) {
        LogUtil.e("BRTC-ClientObserver", "onFailed(): code:" + errCode + ", msg: " + data + ", methodId: " + methodId + ", streamId: " + streamId);

        // Code 65025 is only logged and is never reported.
        if (errCode == 65025) return;

        // Failures are reported with reportErrorToOutside true and the failing native method id,
        // after TransErrorCode converts the native code.
        Bundle extraInfo = new Bundle();
        extraInfo.putBoolean("reportErrorToOutside", true);
        extraInfo.putInt("reportErrorMethod", methodId);
        rtc.reportError(TransErrorCode.TranErrorCodeFromFailedCode(errCode), data, extraInfo);
    }

    @Override
    public void onLeaveRoom(String s) {
        LogUtil.i("BRTC-ClientObserver", "Receive native leave room notification");
        rtc.getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.ACTIVE.ordinal());
    }

    @Override
    public void onMessage(String userId, VloudClientImp.MessageInfo messageInfo) {
        // The sender id sent to the handler comes from messageInfo.userId. The callback's own
        // userId argument is only logged.
        String msg = messageInfo.userId;
        int seq = messageInfo.seq;
        int cmdID = messageInfo.cmdid;
        // getBytes() without a charset uses the platform default, which is UTF-8 on Android.
        rtc.getEventHandler().onRecvCustomCmdMsg(msg, cmdID, seq, messageInfo.msg.getBytes());
        LogUtil.i("BRTC-ClientObserver", "Room(id:" + userId + ") onMessage. cmdId: " + cmdID
                + ", msg: " + messageInfo.msg + ", seq: " + messageInfo.seq);
    }

    @Override
    public void onParticipantJoin(String roomId, VloudUser vloudUser) {
        rtc.postTask(new ParticipantJoinTask(this, vloudUser, 0));
    }

    @Override
    public void onParticipantLeft(String roomId, VloudUser vloudUser) {
        rtc.postTask(new ParticipantLeftOrUserTask(this, vloudUser, 2));
    }

    /**
     * Posts directly to rtc.handler. For each user, a join task is queued before that user's
     * stream tasks; a Handler runs posts in FIFO order, so processStreamPublished finds the user
     * already in remoteUsers. The handler's onQueryUser is then called on this thread with every
     * queried id, without waiting for the queued tasks.
     */
    @Override
    public void onQueryUser(String s, String[] strings, VloudUser[] participants) {
        // If the handler is missing or its thread has died, the whole callback is dropped,
        // including the handler notification at the end.
        if (rtc.handler == null || !rtc.handlerThread.isAlive()) {
            LogUtil.w("BRTC-Impl", "Receive onQueryUser but handler is null");
            return;
        }

        List<String> queriedList = new ArrayList<>();
        LogUtil.i("BRTC-Impl", "onQueryUser, users count:" + participants.length + ", room id:" + s);
        for (VloudUser vloudUser : participants) {
            VloudStream[] streams;
            queriedList.add(vloudUser.getUserId());
            rtc.handler.post(new ParticipantJoinTask(this, vloudUser, 1));

            streams = vloudUser.getStreams();

            if (streams == null) {
                continue;
            }

            for (VloudStream stream : streams) {
                // Every stream reported for the user is registered with the shared
                // rtc.streamObserver before it is wrapped.
                stream.registerObserver(rtc.streamObserver);
                try {
                    // StreamPropertyCollection is an inner class of VloudRTC, created from the
                    // native stream on this thread. If it throws IllegalStateException, only that
                    // stream is skipped and the user's other streams continue.
                    StreamPropertyCollection collection = rtc.new StreamPropertyCollection(stream);
                    rtc.handler.post(new ConnectionChangeTask(this, collection, vloudUser, 0));
                } catch (IllegalStateException e) {
                    LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                }
            }
        }
        rtc.getEventHandler().onQueryUser(s, strings, queriedList.toArray(new String[]{}));
    }

    @Override
    public void onReConnect() {
        LogUtil.i("BRTC-ClientObserver", "Reconnect finish");
        rtc.getEventHandler().onConnectionRecovery();
    }

    @Override
    public void onReConnectFailed() {
        LogUtil.e("BRTC-ClientObserver", "Reconnect failed");
        // Reported with a fixed code and no message.
        rtc.reportError(-3309);
    }

    @Override
    public void onRoomClosed(String s) {
        LogUtil.i("BRTC-ClientObserver", "Receive native room closed notification");
        rtc.leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.CLOSED);
        rtc.getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.CLOSED.ordinal());
    }

    @Override
    public void onRoomJoined(String s, VloudRoomInfo vloudRoomInfo) {
        // While recovering from a room error, the join posts a HideFloatingWindowTask and skips
        // the codec report, enter event and room-info update.
        if (rtc.isRoomErroring) {
            rtc.postTask(new HideFloatingWindowTask(this, 0));
        } else {
            try {
                // Any exception from the codec report is printed and swallowed, so the enter event
                // is still sent.
                rtc.reportMediaCodecInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Elapsed milliseconds since the join began. For example, roomEnterTime 1000 and a
            // current time of 1350 report 350.
            rtc.getEventHandler().onEnterRoom(System.currentTimeMillis() - rtc.roomEnterTime);
            if (vloudRoomInfo != null) {
                rtc.roomType = vloudRoomInfo.getRoomType();
                rtc.silence = vloudRoomInfo.isSilence();
                LogUtil.i("BRTC-ClientObserver", "onRoomJoined: " + vloudRoomInfo);
            }
        }
        // Runs in both branches, including the recovery case.
        rtc.initStatisticsReporter();
    }

    @Override
    public void onRoomSynced(String roomId, VloudRoomInfo vloudRoomInfo) {
        LogUtil.i("BRTC-ClientObserver", "Room(id:" + roomId + ") sync done. " + vloudRoomInfo.toString());
        // Room type and silence are stored synchronously. The handler events are left to the
        // posted task, which carries the room id and info.
        rtc.roomType = vloudRoomInfo.getRoomType();
        rtc.silence = vloudRoomInfo.isSilence();
        LogUtil.i("BRTC-ClientObserver", "onRoomSynced: " + vloudRoomInfo);
        rtc.postTask(new LocalPreviewTask(this, roomId, vloudRoomInfo, 1));
    }

    @Override
    public void onStreamPublished(VloudStream stream) {
        // The observer is registered and the properties are read on this callback thread; only the
        // handling is posted.
        stream.registerObserver(rtc.streamObserver);
        try {
            StreamPropertyCollection collection = rtc.new StreamPropertyCollection(stream);
            rtc.postTask(new StreamPublishedTask(this, collection, 2));
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamPublished callback");
        }
    }

    @Override
    public void onStreamUnpublished(VloudStream stream) {
        try {
            // Unpublish does not register an observer. The properties are read before posting,
            // while the native stream is still live.
            StreamPropertyCollection collection = rtc.new StreamPropertyCollection(stream);
            rtc.postTask(new EvictionOrUnpublishTask(this, collection, 0));
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamUnpublished callback");
        }
    }

    @Override
    public void onTryToReConnect() {
        LogUtil.i("BRTC-ClientObserver", "onTryToReConnect");
        rtc.getEventHandler().onTryToReconnect();
    }

    /**
     * The paged form queues, for each user, a user task followed by that user's stream tasks. A
     * final task carrying the page info is queued after all of them, so it runs only after the
     * whole page has been processed.
     */
    @Override
    public void onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo) {
        if (rtc.handler == null || !rtc.handlerThread.isAlive()) {
            LogUtil.w("BRTC-Impl", "Receive onUserList but handler is null");
            return;
        }

        LogUtil.i("BRTC-Impl", "onUserList, users count:" + usersPageInfo.users.length + " pageSize:" + usersPageInfo.pageSize + " total:" + usersPageInfo.total);
        for (VloudUser vloudUser : usersPageInfo.users) {
            VloudStream[] streams;
            rtc.handler.post(new ParticipantLeftOrUserTask(this, vloudUser, 0));

            streams = vloudUser.getStreams();

            if (streams == null) {
                continue;
            }

            for (VloudStream stream : streams) {
                stream.registerObserver(rtc.streamObserver);
                try {
                    StreamPropertyCollection collection = rtc.new StreamPropertyCollection(stream);
                    rtc.handler.post(new StreamPublishedTask(this, collection, 0));
                } catch (IllegalStateException e) {
                    LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                }
            }
        }

        // This last post carries the page info and runs after every task queued above.
        rtc.handler.post(new AddLocalPreviewTask(this, usersPageInfo, 0));
    }

    @Override
    public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) {
        LogUtil.i("BRTC-ClientObserver", "onUserRejoined, info: " + info);
        // The rejoin info is only logged. The local side leaves and reports the exit with reason
        // REJOIN.
        rtc.leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN);
        rtc.getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN.ordinal());
    }


    /**
     * The unpaged form queues user and stream tasks the same way. It ends with a page task
     * carrying isUserListEof, queued after every user and stream in this batch.
     */
    @Override
    public void onUserList(String roomId, VloudUser[] participants, boolean isUserListEof) {
        if (rtc.handler == null || !rtc.handlerThread.isAlive()) {
            LogUtil.w("BRTC-Impl", "Receive onUserList but handler is null");
            return;
        }

        LogUtil.i("BRTC-Impl", "onUserList, users count:" + participants.length + ", isUserListEof:" + isUserListEof);
        for (VloudUser vloudUser : participants) {
            VloudStream[] streams;
            rtc.handler.post(new ParticipantLeftOrUserTask(this, vloudUser, 1));

            streams = vloudUser.getStreams();

            if (streams == null) {
                continue;
            }

            for (VloudStream stream : streams) {
                stream.registerObserver(rtc.streamObserver);
                try {
                    StreamPropertyCollection collection = rtc.new StreamPropertyCollection(stream);
                    rtc.handler.post(new StreamPublishedTask(this, collection, 1));
                } catch (IllegalStateException e) {
                    LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                }
            }
        }
        rtc.handler.post(new UserListPageTask(this, isUserListEof, 1));
    }

    // Entry points used by the posted task objects
    public static void runStreamPublished(ClientEventObserver observer, StreamPropertyCollection collection) {
        // Static entry point that lets posted task objects reach the private dispatch path; the
        // observer instance is passed in with each task.
        observer.dispatchStreamPublished(collection);
    }

    public static void runParticipantJoin(ClientEventObserver observer, VloudUser vloudUser) {
        observer.dispatchParticipantJoin(vloudUser);
    }

    public static void runUserListPageNotify(ClientEventObserver observer, boolean isEof) {
        observer.dispatchUserListPageNotify(isEof);
    }

    public static void runUserListStreamPublished(ClientEventObserver observer, StreamPropertyCollection collection) {
        observer.dispatchUserListStreamPublished(collection);
    }

    public static void runUserListStreamPublishedLate(ClientEventObserver observer, StreamPropertyCollection collection) {
        observer.dispatchUserListStreamPublishedLate(collection);
    }

    /**
     * Leads to dispatchUserPageInfo, which updates isPaging and notifies the handler from the page
     * numbers.
     */
    public static void runUserPageInfo(ClientEventObserver observer, VloudClientImp.UsersPageInfo pageInfo) {
        observer.dispatchUserPageInfo(pageInfo);
    }

    public static void runRoomError(ClientEventObserver observer, String msg) {
        observer.dispatchRoomError(msg);
    }

    public static void runQueryUserJoin(ClientEventObserver observer, VloudUser vloudUser) {
        observer.dispatchQueryUserJoin(vloudUser);
    }

    /**
     * Only posts a RoomErrorTask; the work happens later on the rtc task queue.
     */
    public static void runDispatchProcessRoomError(ClientEventObserver observer) {
        observer.dispatchProcessRoomError();
    }

    public static void runRoomSynced(ClientEventObserver observer, String roomId, VloudRoomInfo vloudRoomInfo) {
        observer.dispatchRoomSynced(roomId, vloudRoomInfo);
    }

    /**
     * Calls processRoomError directly, skipping the dispatch layer. It depends on the snapshot
     * that dispatchRoomError saved.
     */
    public static void runProcessRoomError(ClientEventObserver observer) {
        observer.processRoomError();
    }

    public static void runEvicted(ClientEventObserver observer, VloudUser vloudUser) {
        observer.dispatchEvicted(vloudUser);
    }

    public static void runUserListParticipantJoinLate(ClientEventObserver observer, VloudUser vloudUser) {
        observer.dispatchUserListParticipantJoinLate(vloudUser);
    }

    public static void runUserListParticipantJoin(ClientEventObserver observer, VloudUser vloudUser) {
        observer.dispatchUserListParticipantJoin(vloudUser);
    }

    /**
     * The user is passed with the stream so any pending stream-type switch for that user can be
     * looked up and then cleared.
     */
    public static void runQueryUserStream(ClientEventObserver observer, StreamPropertyCollection collection, VloudUser vloudUser) {
        observer.dispatchQueryUserStream(collection, vloudUser);
    }

    /**
     * Runs the big-stream preview; any failure is printed and swallowed.
     */
    public static void runLocalPreview(ClientEventObserver observer) {
        observer.dispatchLocalPreview();
    }

    public static void runParticipantLeft(ClientEventObserver observer, VloudUser vloudUser) {
        observer.dispatchParticipantLeft(vloudUser);
    }

    /**
     * Leads to processStreamUnpublished, which must run on the Java work thread.
     */
    public static void runStreamUnpublished(ClientEventObserver observer, StreamPropertyCollection collection) {
        observer.dispatchStreamUnpublished(collection);
    }
}
