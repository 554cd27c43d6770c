/*
 * Turns stream callbacks from the WebRTC layer into BRTC event-handler calls and updates
 * per-stream state held by VloudRTC. Callbacks that depend on room state wrap the stream in a
 * StreamPropertyCollection and post the work through postTask or handler.post. The posted process
 * methods check checkIsOnJavaWorkThread, skip when the instance is not in a room, and look up the
 * matching BRTCVloudStream by user and by main or sub type; screen share maps to Sub and any other
 * stream to Big. They then raise availability, connection-state or volume events. Lighter
 * callbacks such as first frames, SEI messages and video fallback call the event handler directly
 * on the calling thread.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Map;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamImp;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;
import unnamed.MessageBuilder;

class StreamEventObserver extends VloudStreamObserver {
    public final /* synthetic */ VloudRTC this$0;

    public StreamEventObserver(VloudRTC vloudRTC) {
        this.this$0 = vloudRTC;
    }

    private void avTrackChanged(VloudStream vloudStream, VloudRTC.MEDIATRACK_EVENT_TYPE mediatrackEventType) {
        try {
            // The collection is built before posting; if building it throws IllegalStateException,
            // the event is only logged and never processed.
            VloudRTC.StreamPropertyCollection streamPropertyCollection = this.this$0.new StreamPropertyCollection(vloudStream);
            this.this$0.postTask(() -> avTrackChangedBody(streamPropertyCollection, mediatrackEventType));
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing avTrackChanged callback");
        }
    }

    /**
     * Each Body method is a posted entry point that forwards its arguments unchanged to its
     * process method or, for stats reports, to VloudRTC.calculateStatistics.
     */
    private void avTrackChangedBody(VloudRTC.StreamPropertyCollection streamPropertyCollection, VloudRTC.MEDIATRACK_EVENT_TYPE mediatrackEventType) {
        processAVTrackChanged(streamPropertyCollection, mediatrackEventType);
    }

    private void streamAVStateChangeBody(VloudRTC.StreamPropertyCollection streamPropertyCollection, boolean z, boolean z2) {
        processStreamAVStateChange(streamPropertyCollection, z, z2);
    }

    private void streamReportBody(VloudRTC.StreamPropertyCollection streamPropertyCollection, VloudStatsReport vloudStatsReport) {
        this.this$0.calculateStatistics(streamPropertyCollection, vloudStatsReport);
    }

    private void streamAudioReportBody(String str, VloudStatsReport vloudStatsReport) {
        processStreamAudioReport(str, vloudStatsReport);
    }

    private void streamConnectionChangeBody(VloudRTC.StreamPropertyCollection streamPropertyCollection, VloudStreamImp.ConnectionState connectionState) {
        processStreamConnectionChange(streamPropertyCollection, connectionState);
    }

    /**
     * Finds the BRTCVloudStream for a local stream through localStreams by stream object, and for
     * a remote one by user id and Big or Sub type. It reapplies the stored mute flags to the
     * stream's tracks, and for remote streams it raises video, sub-stream or audio availability
     * from the source flags.
     */
    private void processAVTrackChanged(VloudRTC.StreamPropertyCollection streamPropertyCollection, VloudRTC.MEDIATRACK_EVENT_TYPE mediatrackEventType) {
        VloudRTC vloudRTC = this.this$0;
        vloudRTC.checkIsOnJavaWorkThread();
        String accessUserId = streamPropertyCollection.getUserId();
        String vloudStreamId = streamPropertyCollection.getStreamId();
        // Events that arrive outside a room, or that have an empty user id, are dropped.
        if (!vloudRTC.inRoom || accessUserId.isEmpty()) {
            return;
        }
        boolean equals = accessUserId.equals(vloudRTC.localUserId);
        boolean accessIsScreenShare = streamPropertyCollection.isScreenShare();
        // Only local events need localStreams; remote lookups go through getStreamInfoByStreamType
        // instead.
        if (equals && vloudRTC.localStreams == null) {
            LogUtil.w("BRTC-Impl", "localStreams is null");
            return;
        }
        // For example, a remote screen share from user "u1" is looked up as ("u1", Sub), and that
        // user's camera stream as ("u1", Big).
        BRTCDef.BRTCVideoStreamType brtcVideoStreamType = accessIsScreenShare ? BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

        BRTCVloudStream accessBRTCVloudStreamByVloudStream;
        if (equals) {
            accessBRTCVloudStreamByVloudStream = vloudRTC.localStreams.getBRTCVloudStreamByVloudStream(streamPropertyCollection.getStream());
        } else {
            accessBRTCVloudStreamByVloudStream = vloudRTC.getStreamInfoByStreamType(accessUserId, brtcVideoStreamType);
        }
        if (accessBRTCVloudStreamByVloudStream == null) {
            LogUtil.w("BRTC-StreamObserver", "Try to process (" + vloudStreamId + ") video/audio track changed but stream object is null");
            return;
        }
        if (!equals) {
            // A remote event also needs the user's wrapper in remoteUsers and a stream id that the
            // wrapper lists; otherwise it is ignored.
            BRTCVloudStreamWrapper accessBRTCVloudStreamWrapper = (BRTCVloudStreamWrapper) vloudRTC.remoteUsers.get(accessUserId);
            if (accessBRTCVloudStreamWrapper == null) {
                return;
            }
            if (!accessBRTCVloudStreamWrapper.isStreamExist(accessUserId, vloudStreamId)) {
                StringBuilder sb = new StringBuilder();
                sb.append("processAVTrackChanged, user: ");
                sb.append(accessUserId);
                sb.append(", stream: ");
                sb.append(vloudStreamId);
                sb.append(", type: ");
                sb.append(brtcVideoStreamType);
                LogUtil.w("BRTC-Impl", sb.toString() + " not exist");
                return;
            }
        }
        // Both mute flags are read once and used as the wanted track state for both video and
        // audio events.
        boolean accessMutedVideo = accessBRTCVloudStreamByVloudStream.isMutedVideo();
        boolean accessMutedAudio = accessBRTCVloudStreamByVloudStream.isMutedAudio();
        if (mediatrackEventType == VloudRTC.MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED || mediatrackEventType == VloudRTC.MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_REMOVED) {
            boolean z = mediatrackEventType == VloudRTC.MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED;
            LogUtil.i("BRTC-StreamObserver", (equals ? "local" : accessUserId + ", " + vloudStreamId) + " video track changed to " + (z ? "added" : "removed") + ", mute:" + accessMutedVideo + ", sourceEnabled:" + streamPropertyCollection.isVideoEnable());
            try {
                // Runs on both added and removed events: a muted stream gets enableVideo(false),
                // an unmuted one enableVideo(true); a throw here is printed and the availability
                // step still runs.
                streamPropertyCollection.getStream().enableVideo(true ^ accessMutedVideo);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (!equals) {
                // Video counts as available only when the source both has video and has it
                // enabled; for example, hasVideo true with the source disabled reports false.
                // Local streams raise no availability here.
                boolean z2 = streamPropertyCollection.hasVideo() && streamPropertyCollection.isVideoEnable();
                LogUtil.i("BRTC-StreamObserver", accessUserId + ", " + vloudStreamId + ", src.has.v:" + streamPropertyCollection.hasVideo() + ", src.v.enable:" + streamPropertyCollection.isVideoEnable() + ", isScreenShare:" + accessIsScreenShare);
                if (accessIsScreenShare) {
                    accessBRTCVloudStreamByVloudStream.onUserSubStreamAvailable(accessUserId, z2, vloudRTC.getEventHandler());
                } else {
                    accessBRTCVloudStreamByVloudStream.onUserVideoAvailable(accessUserId, z2, vloudRTC.getEventHandler());
                }
            }
        }
        if (mediatrackEventType == VloudRTC.MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED || mediatrackEventType == VloudRTC.MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_REMOVED) {
            boolean z3 = mediatrackEventType == VloudRTC.MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED;
            LogUtil.i("BRTC-StreamObserver", (equals ? "local" : accessUserId + ", " + vloudStreamId) + " audio track changed to " + (z3 ? "added" : "removed") + ", mute:" + accessMutedAudio + ", sourceEnabled:" + streamPropertyCollection.isAudioEnable());
            try {
                streamPropertyCollection.getStream().enableAudio(true ^ accessMutedAudio);
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            }
            // Screen-share streams never raise audio availability; only the remote main stream
            // reports it, again combining hasAudio with isAudioEnable.
            if (!equals && !accessIsScreenShare) {
                boolean z4 = streamPropertyCollection.hasAudio() && streamPropertyCollection.isAudioEnable();
                LogUtil.i("BRTC-StreamObserver", "src.has.a: " + streamPropertyCollection.hasAudio() + ", src.a.enable: " + streamPropertyCollection.isAudioEnable());
                accessBRTCVloudStreamByVloudStream.onUserAudioAvailable(accessUserId, z4, vloudRTC.getEventHandler());
            }
        }
    }

    /**
     * Posted from onSendFirstLocalAudioFrame; it reads the capture volume of the local Big stream
     * only for the log line. If getRecordVolume throws, the handler event is skipped as well.
     */
    private void processSendFirstLocalAudioFrame() {
        this.this$0.checkIsOnJavaWorkThread();
        if (this.this$0.localStreams == null) {
            LogUtil.w("BRTC-Impl", "localStreams is null");
            return;
        }
        VloudStream vloudStream = this.this$0.localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (vloudStream == null) {
            return;
        }
        try {
            int recordVolume = vloudStream.getRecordVolume();
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-StreamObserver", "onSendFirstLocalAudioFrame, current capture volume: " + recordVolume);
            this.this$0.getEventHandler().onSendFirstLocalAudioFrame();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The log labels z as the audio-enabled flag and z2 as the video-enabled flag. Unlike
     * processAVTrackChanged, these flags are passed on as they are, without being combined with
     * hasAudio or hasVideo.
     */
    private void processStreamAVStateChange(VloudRTC.StreamPropertyCollection streamPropertyCollection, boolean z, boolean z2) {
        BRTCDef.BRTCVideoStreamType brtcVideoStreamType;
        this.this$0.checkIsOnJavaWorkThread();
        String userId = streamPropertyCollection.getUserId();
        boolean isScreenShare = streamPropertyCollection.isScreenShare();
        if (this.this$0.inRoom && !userId.isEmpty()) {
            BRTCVloudStream streamInfoByStreamType;
            try {
                // hasAudio and hasVideo may throw IllegalStateException; guarding them here loses
                // only the log line, not the event.
                LogUtil.i("BRTC-StreamObserver", userId + "StreamUpdate, src.has.a:" + streamPropertyCollection.hasAudio() + ", src.a.enable:" + z + ", src.has.v:" + streamPropertyCollection.hasVideo() + ", src.v.enable:" + z2);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // The local user's own state changes are logged and go no further.
            if (userId.equals(this.this$0.localUserId)) {
                return;
            }
            VloudRTC vloudRTC = this.this$0;
            if (isScreenShare) {
                brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
            } else {
                brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
            }
            streamInfoByStreamType = vloudRTC.getStreamInfoByStreamType(userId, brtcVideoStreamType);
            if (streamInfoByStreamType == null) {
                LogUtil.w("BRTC-Impl", "Receive stream av state change but not found its info");
            } else if (isScreenShare) {
                streamInfoByStreamType.onUserSubStreamAvailable(userId, z2, this.this$0.getEventHandler());
            } else {
                streamInfoByStreamType.onUserVideoAvailable(userId, z2, this.this$0.getEventHandler());
                streamInfoByStreamType.onUserAudioAvailable(userId, z, this.this$0.getEventHandler());
            }
        }
    }

    private void processStreamAudioReport(String str, VloudStatsReport vloudStatsReport) {
        this.this$0.checkIsOnJavaWorkThread();
        // The level is scaled by 100 and rounded half up through the int cast: 0.456 gives 45.6 +
        // 0.5 = 46.1, stored as 46. Each report overwrites that user's previous value.
        this.this$0.uidToVolumeState.put(str, Integer.valueOf((int) ((((double) vloudStatsReport.audioLevel) * 100.0d) + 0.5d)));
        long currentTimeMillis = System.currentTimeMillis();
        // Throttles output while still recording every level. With a 300 ms interval and a last
        // emit at 1000, a report at 1200 returns early and one at 1300 emits; reportVolumeTs moves
        // only when an event is emitted.
        if (currentTimeMillis - this.this$0.reportVolumeTs < this.this$0.audioVolumeIntervalMs) {
            return;
        }
        this.this$0.reportVolumeTs = currentTimeMillis;
        // i becomes the highest volume across all stored users, starting from 0. Every entry in
        // the map is listed, including users whose last level came from an earlier report.
        int i = 0;
        ArrayList<BRTCDef.BRTCVolumeInfo> arrayList = new ArrayList<>();
        for (Map.Entry entry : this.this$0.uidToVolumeState.entrySet()) {
            if (i < ((Integer) entry.getValue()).intValue()) {
                i = ((Integer) entry.getValue()).intValue();
            }
            arrayList.add(new BRTCDef.BRTCVolumeInfo((String) entry.getKey(), ((Integer) entry.getValue()).intValue()));
        }
        this.this$0.getEventHandler().onUserVoiceVolume(arrayList, i);
    }

    /**
     * Converts the native connection state into a BRTCStreamState; any state without a case keeps
     * INITED. The user id is checked for null here, while the other process methods test for an
     * empty string.
     */
    private void processStreamConnectionChange(VloudRTC.StreamPropertyCollection streamPropertyCollection, VloudStreamImp.ConnectionState connectionState) {
        BRTCDef.BRTCVideoStreamType brtcVideoStreamType;
        this.this$0.checkIsOnJavaWorkThread();
        if (!this.this$0.inRoom || streamPropertyCollection.getUserId() == null) {
            return;
        }
        InternalConstant.BRTCStreamState brtcStreamState = InternalConstant.BRTCStreamState.INITED;
        switch (connectionState) {
            case CONNECTING:
                brtcStreamState = InternalConstant.BRTCStreamState.CONNECTING;
                break;
            case FAILED:
                brtcStreamState = InternalConstant.BRTCStreamState.FAILED;
                break;
            case DISCONNECTED:
                brtcStreamState = InternalConstant.BRTCStreamState.DISCONNECTED;
                break;
            case CONNECTED:
                brtcStreamState = InternalConstant.BRTCStreamState.CONNECTED;
                break;
            case CLOSED:
                brtcStreamState = InternalConstant.BRTCStreamState.CLOSED;
                break;
            default:
                break;
        }
        LogUtil.i("BRTC-StreamObserver", streamPropertyCollection.getUserId() + ", " + streamPropertyCollection.getStreamId() + " connection state changed to: " + connectionState);
        String accessUserId = streamPropertyCollection.getUserId();
        VloudRTC vloudRTC = this.this$0;
        if (streamPropertyCollection.isScreenShare()) {
            brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
        } else {
            brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        }
        BRTCVloudStream streamInfoByStreamType = vloudRTC.getStreamInfoByStreamType(accessUserId, brtcVideoStreamType);
        if (streamInfoByStreamType != null) {
            streamInfoByStreamType.setStreamState(brtcStreamState);
            // CONNECTING marks the stream as having sent its subscription and CLOSED clears that
            // mark; other states leave it as it was.
            if (brtcStreamState == InternalConstant.BRTCStreamState.CONNECTING) {
                streamInfoByStreamType.setSendSubscribe(true);
            } else if (brtcStreamState == InternalConstant.BRTCStreamState.CLOSED) {
                streamInfoByStreamType.setSendSubscribe(false);
            }
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onAudioTrackAdded(VloudStream vloudStream) {
        avTrackChanged(vloudStream, VloudRTC.MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED);
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onAudioTrackRemoved(VloudStream vloudStream) {
        avTrackChanged(vloudStream, VloudRTC.MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_REMOVED);
    }

    /**
     * A null stream is logged and reported with "Unknown" for both ids, and the handler still
     * fires with that user id. The playout volume is read only for the log and stays 0 if reading
     * it throws.
     */
    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onFirstAudioFrame(VloudStream vloudStream, long j) {
        String str;
        String str2;
        if (vloudStream != null) {
            String streamId = vloudStream.getStreamId();
            String userId = vloudStream.getUserId();
            str = streamId;
            str2 = userId;
        } else {
            str = "Unknown";
            str2 = "Unknown";
        }
        int i = 0;
        try {
            i = this.this$0.getAudioPlayoutVolume();
        } catch (Exception e) {
            LogUtil.e("BRTC-StreamObserver", "getAudioPlayoutVolume exception: " + e.getMessage());
            e.printStackTrace();
        }
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-StreamObserver", "onFirstAudioFrame(" + str + ", " + j + "), current playout volume: " + i);
        this.this$0.getEventHandler().onFirstAudioFrame(str2);
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onFirstVideoFrame(VloudStream vloudStream, long j, int i, int i2) {
        // Only logs the stream id and frame size; no handler event is raised.
        LogUtil.i("BRTC-StreamObserver", vloudStream.getStreamId() + " onFirstVideoFrame(" + i + "x" + i2 + ")");
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onRecvSEIMsg(VloudStream vloudStream, byte[] bArr) {
        // Runs directly on the callback thread and is not posted.
        this.this$0.getEventHandler().onRecvSEIMsg(vloudStream.getUserId(), bArr);
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onSendFirstLocalAudioFrame() {
        // Without microphone permission the event is dropped entirely rather than queued.
        if (!BRTCUtils.hasMicPhonePermission(this.this$0.context)) {
            LogUtil.w("BRTC-Impl", "onSendFirstLocalAudioFrame event ignored because microphone permission is not granted");
        } else {
            this.this$0.postTask(() -> processSendFirstLocalAudioFrame());
        }
    }

    /**
     * Left empty; the overload that takes a native stream type raises the event.
     */
    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onSendFirstLocalVideoFrame() {
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onSendFirstLocalVideoFrame(int i) {
        BRTCDef.BRTCVideoStreamType brtcVideoStreamType;
        MessageBuilder.log("onSendFirstLocalVideoFrame, native streamType:", i, "BRTC-StreamObserver");
        // The native type is compared with the ordinal of SCREEN, so SCREEN maps to Sub and every
        // other value to Big; the handler receives the ordinal of the BRTC type, not the native
        // value.
        if (i == VloudStreamConfig.VideoStreamType.SCREEN.ordinal()) {
            brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
        } else {
            brtcVideoStreamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        }
        // A fake camera suppresses only the Big event; screen-share first frames are still
        // reported.
        if (brtcVideoStreamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig && this.this$0.cameraCaptureWrapper != null && this.this$0.cameraCaptureWrapper.isCameraFake()) {
            LogUtil.w("BRTC-Impl", "onSendFirstLocalVideoFrame event ignored because camera is fake");
        } else {
            this.this$0.getEventHandler().onSendFirstLocalVideoFrame(brtcVideoStreamType.ordinal());
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onStreamAVStateChange(VloudStream vloudStream, boolean z, boolean z2) {
        try {
            VloudRTC.StreamPropertyCollection streamPropertyCollection = this.this$0.new StreamPropertyCollection(vloudStream);
            this.this$0.postTask(() -> streamAVStateChangeBody(streamPropertyCollection, z, z2));
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamAVStateChange callback");
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onStreamAudioReport(VloudStream vloudStream, VloudStatsReport vloudStatsReport) {
        String userId = vloudStream.getUserId();
        // The user id is read before posting. The report is dropped unless the instance is in a
        // room, volume reporting is enabled and handler exists; it goes through handler.post
        // rather than postTask.
        if (this.this$0.inRoom && this.this$0.enableAudioVolume && this.this$0.handler != null) {
            this.this$0.handler.post(() -> streamAudioReportBody(userId, vloudStatsReport));
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onStreamConnectionChange(VloudStream vloudStream, VloudStreamImp.ConnectionState connectionState) {
        try {
            VloudRTC.StreamPropertyCollection streamPropertyCollection = this.this$0.new StreamPropertyCollection(vloudStream);
            this.this$0.postTask(() -> streamConnectionChangeBody(streamPropertyCollection, connectionState));
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamConnectionChange callback");
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onStreamFailed(VloudStream vloudStream, int i, String str) {
        LogUtil.e("BRTC-StreamObserver", "!!!!! " + vloudStream.getUserId() + " failed, code: " + i + ", message: " + str);
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onStreamReport(VloudStream vloudStream, VloudStatsReport vloudStatsReport) {
        try {
            VloudRTC.StreamPropertyCollection streamPropertyCollection = this.this$0.new StreamPropertyCollection(vloudStream);
            // The collection is built even when the report is then dropped because the instance is
            // not in a room or handler is null.
            if (this.this$0.inRoom && this.this$0.handler != null) {
                this.this$0.handler.post(() -> streamReportBody(streamPropertyCollection, vloudStatsReport));
            }
        } catch (IllegalStateException e) {
            LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamReport callback");
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onStreamStateChange(VloudStream vloudStream, VloudStreamImp.StreamState streamState) {
        if (vloudStream != null) {
            // The state is only logged and stored on the stream object; no handler event is
            // raised.
            LogUtil.i("BRTC-StreamObserver", "(" + vloudStream.getUserId() + ") stream state changed to: " + streamState);
            ((VloudStreamImp) vloudStream).setStreamState(streamState);
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onVideoSwitch(VloudStream vloudStream, boolean z) {
        String userId = vloudStream.getUserId();
        boolean isLocal = vloudStream.isLocal();
        if (!this.this$0.inRoom) {
            return;
        }
        // Local streams raise onLocalVideoFallback, and remote ones raise onRemoteVideoFallback
        // with their user id.
        if (isLocal) {
            this.this$0.getEventHandler().onLocalVideoFallback(z);
        } else {
            this.this$0.getEventHandler().onRemoteVideoFallback(userId, z);
        }
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onVideoTrackAdded(VloudStream vloudStream) {
        // The proxy video sink is set up right away, keyed by the stream id, before the
        // track-change work is queued.
        vloudStream.initializeProxyVideoSink(vloudStream.getStreamId());
        avTrackChanged(vloudStream, VloudRTC.MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED);
    }

    @Override // org.jaltavia.webrtc.sdk.VloudStreamObserver
    public void onVideoTrackRemoved(VloudStream vloudStream) {
        avTrackChanged(vloudStream, VloudRTC.MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_REMOVED);
    }
}
