package org.jaltavia.sdk.adapter.vloudcore;
import android.graphics.Bitmap;
import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;

public class VloudRTC extends ABRTC {

    private static final String TAG = "BRTC-Impl";

    VloudClient client;

    /**
     * Keyed by user id. ConcurrentHashMap accepts no null keys or values.
     */
    final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();

    LocalStreamWrapper localStreams;

    // 包含midea preview，用于切换camera
    CameraCaptureWrapper cameraCaptureWrapper;

    BRTCVideoView cameraView;

    // 设置媒体参数
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
    boolean isCameraPreview;
    boolean isCameraPublish;


    // 切换前后置摄像头
    boolean isFrontCamera = true;

    /**
     * Maps user id to the last requested stream type, one entry per user.
     */
    ConcurrentHashMap<String, Integer> pendingSwitchStreamIndexList = new ConcurrentHashMap<>();

    // 订阅多个流的全部开关
    boolean isAudioAllMute;
    boolean isVideoAllMute;

    boolean isPaging;
    boolean silence = false;
    int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();

    private void runMuteAllRemoteVideo(final boolean muted) {
        // The flag is set before the loop, so per-user calls made afterwards also see it.
        isVideoAllMute = muted;

        for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
            BRTCVloudStreamWrapper streamMap = entry.getValue();
            if (null != streamMap) {
                for (BRTCVloudStream targetStream : streamMap.getAllStreams()) {
                    muteRemoteVideoStreamInternal(targetStream, muted);
                }
            }
        }
    }

    // region mute相关操作

    private void runMuteLocalAudio(final boolean mute) {
        boolean enabled = mute;
        // Only turning audio on needs the audio permission; muting is never blocked by this check.
        if (!enabled && !hasAudioPurview()) {
            reportError(-1317);
            return;
        }
        if (localStreams == null) {
            LogUtil.i(TAG, "muteLocalAudio localStreams is null!!!");
            return;
        }
        BRTCStream mainBrtcStream = localStreams.getBRTCStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (mainBrtcStream == null) {
            LogUtil.i(TAG, "muteLocalAudio BRTCStream is null!!!");
            return;
        } else if (enabled == mainBrtcStream.isMuteAudio()) {
            // 说明上一次已经设置过了，这次是重复设置，直接返回
            return;
        }
        boolean created = true;
        // prepareLocalStream is called only when video is already muted and audio is being turned
        // on. If it returns false, the stored mute state is left as it was, so the same call can
        // run again later.
        if (mainBrtcStream.isMuteVideo() && !mute) {
            created = prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false);
        }
        if (created) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (vloudStream == null) {
                LogUtil.i(TAG, "muteLocalAudio VloudStream is null!!!");
                return;
            }
            try {
                vloudStream.enableAudio(!mute);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // While video is muted, the audio state alone decides publishing: unmute publishes and
            // mute stops it.
            if (mainBrtcStream.isMuteVideo()) {
                togglePublishStream(!mute);
            }
            // The stored flag is set last, after enableAudio, so the duplicate check above
            // compares against the state actually applied. An IllegalStateException from
            // enableAudio is only printed and does not stop this.
            mainBrtcStream.setMuteAudio(mute);
        }
    }

    private void runMuteLocalVideo(final boolean mute) {
        boolean enabled = mute;
        // Only turning video on needs the video permission; muting is never blocked by this check.
        if (!enabled && !hasVideoPurview()) {
            reportError(-1314);
            return;
        }
        if (localStreams == null) {
            LogUtil.i(TAG, "muteLocalVideo localStreams is null!!!");
            return;
        }
        BRTCStream mainBrtcStream = localStreams.getBRTCStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (mainBrtcStream == null) {
            LogUtil.i(TAG, "muteLocalVideo BRTCStream is null!!!");
            return;
        } else if (enabled == mainBrtcStream.isMuteVideo()) {
            // 说明上一次已经设置过了，这次是重复设置，直接返回
            return;
        }
        boolean created = true;
        // prepareLocalStream is called only when audio is already muted and video is being turned
        // on; a false result leaves the stored state unchanged.
        if (mainBrtcStream.isMuteAudio() && !mute) {
            created = prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false);
        }
        if (created) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (vloudStream == null) {
                LogUtil.i(TAG, "muteLocalVideo VloudStream is null!!!");
                return;
            }
            try {
                vloudStream.enableVideo(!mute);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // While audio is muted, the video state alone decides publishing.
            if (mainBrtcStream.isMuteAudio()) {
                togglePublishStream(!mute);
            }
            mainBrtcStream.setMuteVideo(mute);
        }
    }

    private void runMuteRemoteAudio(final boolean mute, final String id) {
        // The mute-all flag wins over a per-user unmute: with isAudioAllMute set, mute=false still
        // gives muted=true here.
        final boolean muted = isAudioAllMute || mute;
        BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (brtcVloudStream == null) {
            LogUtil.w(TAG, "Not found this stream or precreate failed. (uid:" + id + "), cannot mute");
            return;
        }
        // The wanted state is stored before either branch, so it is kept even when the stream
        // itself is not touched yet.
        brtcVloudStream.setMutedAudio(muted);
        // In big-silence mode an unmute only records the wish and asks for the user through
        // queryUser; a mute is still applied to the stream at once.
        if (isBigSilenceMode() && !muted) {
            LogUtil.d(TAG, "Call queryUser since unmute audio in big silence mode");
            queryUser(new String[]{id});
        } else {
            muteRemoteAudioStreamInternal(brtcVloudStream, muted);
        }
    }

    private void runMuteRemoteVideoStreamByType(final boolean mute, final String id, final int streamType) {
        // Same rule as for audio: isVideoAllMute forces the stream muted whatever the caller
        // passes.
        final boolean muted = isVideoAllMute || mute;
        BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream == null) {
            LogUtil.w(TAG, "Not found stream info or precreate failed, id(" + id + "), cannot set video mute state");
            return;
        }
        brtcVloudStream.setMutedVideo(muted);
        // As with audio, in big-silence mode unmuting only triggers queryUser; muting goes
        // straight to the stream.
        if (isBigSilenceMode() && !muted) {
            LogUtil.d(TAG, "Call queryUser since unmute video stream in big-silence mode");
            queryUser(new String[]{id});
        } else {
            muteRemoteVideoStreamInternal(brtcVloudStream, muted);
        }
    }

    //endregion

    // region preview操作

    private void runStartLocalPreview(final BRTCVloudStream finalLocalMainStream, final BRTCVideoView view) {
        if (!prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
            LogUtil.e(TAG, "Failed to create local stream, cannot start preview");
            return;
        }
        CameraCaptureWrapper.CameraFacing targetCameraFacing;
        if (isFrontCamera) {
            targetCameraFacing = CameraCaptureWrapper.CameraFacing.FRONT;
        } else {
            targetCameraFacing = CameraCaptureWrapper.CameraFacing.BACK;
        }
        if (cameraCaptureWrapper != null) {
            // The camera is switched only when its facing differs from the wanted one, so repeated
            // previews keep the same camera.
            if (targetCameraFacing != cameraCaptureWrapper.getCameraFacing()) {
                cameraCaptureWrapper.setCameraFacing(targetCameraFacing);
                cameraCaptureWrapper.switchCamera();
            }
        }
        try {
            VloudStream vloudStream = finalLocalMainStream.getVloudStream();
            // The stream is added to the client before publish() is called on it.
            if (isCameraPublish) {
                client.addStream(vloudStream);
                vloudStream.publish();
            }

            // preview() runs at most once. The flag is set only after it returns, so an exception
            // leaves it false and a later call retries.
            if (!isCameraPreview) {
                vloudStream.preview();
                isCameraPreview = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // 16 marks the front camera for the mirror mode, 0 the back camera
        finalLocalMainStream.setMirrorMode(mVideoRenderMirror, isFrontCamera ? 16 : 0);
        // The view must be a BRTCAdaptCanvas, or this cast throws ClassCastException.
        BRTCAdaptCanvas brtcAdaptCanvas = (BRTCAdaptCanvas) view;
        finalLocalMainStream.renderCanvas(brtcAdaptCanvas.getCanvas(),
                new FirstRenderListener(new RenderCallback() {
                    @Override
                    public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                        getEventHandler().onFirstVideoFrame(localUserId, finalLocalMainStream.getStreamType().ordinal(), width, height);
                    }
                }, brtcAdaptCanvas));
    }

    private void runAddLocalPreviewCanvas(BRTCVideoView view) {
        // The mirror mode is applied again before adding the canvas, so the new canvas uses the
        // current mode and camera facing.
        localStreams.getMainBRTCVloudStream()
                .setMirrorMode(mVideoRenderMirror,
                        isFrontCamera ? 16 : 0);
        int canvasCount = localStreams.getMainBRTCVloudStream()
                .addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
        LogUtil.i(TAG, "After adding local preview canvas, current canvas count: " + canvasCount);
    }

    private void runRemoveLocalPreviewCanvas(BRTCVideoView view) {
        if (localStreams != null) {
            LogUtil.i(TAG, "Remove local preview canvas (" + view + ")");
            int canvasCount = localStreams.getMainBRTCVloudStream()
                    .removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
            LogUtil.i(TAG, "After removing local preview canvas, current canvas count: " + canvasCount);
        }
    }

    // region 远端流操作
    // 开始观看远端视频
    private void runAttachRemoteView(final String userId, final int streamType, BRTCVideoView view) {
        final BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));

        if (brtcVloudStream == null) {
            LogUtil.e(TAG, "Cannot start remote video view (uid: " + userId + ", type: "
                    + streamType + " since stream info not found or precreate failed");
            return;
        }

        final boolean isSubStream = streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal();
        // 开启流听有两种方式
        final boolean isManualSubStream = !isAutoRecvMode()
                && !isSubStream
                && (!brtcVloudStream.isMutedAudio()
                || !brtcVloudStream.isMutedVideo());
        if (!isManualSubStream) {
            LogUtil.i(TAG, "startRemoteView, brtcVloudStream.isMutedAudio():" +
                    brtcVloudStream.isMutedAudio() + ", brtcVloudStream.isMutedVideo():"
                    + brtcVloudStream.isMutedVideo() + ", isAutoRecvMode():" + isAutoRecvMode());
        }
        LogUtil.i(TAG, "startRemoteView, uid:" + userId + ", type:" + streamType + ", manual_sub:"
                + isManualSubStream);
        if (isSubStream || isManualSubStream) {
            LogUtil.i(TAG, "subscribe stream (uid:" + userId + ") because "
                    + "{isSubStream: " + isSubStream
                    + ", isManualSubStream: " + isManualSubStream
                    + "}");
            subscribe(brtcVloudStream);
        }
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC",
                "startRemoteView, " + userId + ", " + brtcVloudStream.getStreamId());
        // Video is unmuted after the subscribe above and before the canvas is bound.
        muteRemoteVideoStreamInternal(brtcVloudStream, false);
        // 放在订阅后面
        BRTCAdaptCanvas brtcAdaptCanvas = (BRTCAdaptCanvas) view;
        brtcVloudStream.renderCanvas(brtcAdaptCanvas.getCanvas(), new FirstRenderListener(new RenderCallback() {
            @Override
            public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                getEventHandler().onFirstVideoFrame(userId, streamType, width, height);
            }
        }, brtcAdaptCanvas));

        switchStreamIndex(brtcVloudStream, streamType);
    }

    private void runReattachRemoteView(final String userId, final int streamType, final BRTCVideoView view) {
        BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream == null) {
            return;
        }

        // All old canvases are dropped first, so after a reattach the stream draws only into the
        // new view.
        brtcVloudStream.clearAllCanvas();
        switchStreamIndex(brtcVloudStream, streamType);
        BRTCAdaptCanvas brtcAdaptCanvas = (BRTCAdaptCanvas) view;
        brtcVloudStream.renderCanvas(brtcAdaptCanvas.getCanvas(), new FirstRenderListener(new RenderCallback() {
            @Override
            public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                // The first-frame event reports the stream's own type rather than the requested
                // one.
                getEventHandler().onFirstVideoFrame(userId, brtcVloudStream.getStreamType().ordinal(), width, height);
            }
        }, brtcAdaptCanvas));
    }

    private void runAddRemoteCanvas(String userId, int streamType, BRTCVideoView view) {
        final BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream != null) {
            int canvasCount = brtcVloudStream.addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
            LogUtil.i(TAG, "After adding remote canvas for user(" + userId + "), "
                    + "current canvas count : " + canvasCount);
        } else {
            LogUtil.w(TAG, "Not found BRTCVloudStream for the user (" + userId + ", "
                    + streamType + "), cannot add new BRTCAdpatCanvas");
        }
    }

    private void runRemoveRemoteCanvas(String userId, int streamType, BRTCVideoView view) {
        final BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream != null) {
            int canvasCount = brtcVloudStream.removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
            LogUtil.i(TAG, "After removing remote canvas for user(" + userId + "), "
                    + "current canvas count : " + canvasCount);
        } else {
            LogUtil.w(TAG, "Not found BRTCVloudStream for the user (" + userId + ", "
                    + streamType + "), cannot remove BRTCAdpatCanvas");
        }
    }

    private static void runNotifySnapShot(final BRTCListener.BRTCSnapShotListener listener, final String userId, final Bitmap bitmap) {
        listener.onSnapShotVideo(userId, bitmap);
    }

    // 远端混音
    private void runPausePlayMusic(final int id) {
        client.PausePlayMusic(id);
    }

    private void runResumePlayMusic(final int id) {
        client.ResumePlayMusic(id);
    }

    private void runPullUsers(int page) {
        // A page is requested only with paging on and in big non-silence mode; the other branches
        // only log why nothing was sent.
        if (isPaging && isBigNoneSilenceMode()) {
            if (null != client) {
                client.pullUsers(page);
            }
        } else if (!isPaging) {
            LogUtil.d(TAG, "The current number of users does not meet the paging standard");
        } else if (roomType != BRTCInternalParams.BRTCRoomType.BIG.ordinal()) {
            LogUtil.d(TAG, "The room type does not meet the paging standard");
        } else {
            LogUtil.d(TAG, "server silence setting is " + silence);
        }
    }

    private void runQueryUser(String[] userId) {
        if (null != client) {
            client.queryUser(userId);
        }
    }
    // endregion

    private void runRemoveLocalPreview(BRTCVideoView view) {
        cameraView = null;
        // cameraView is cleared at once, but the canvas is removed later on the handler thread.
        handler.post(() -> runRemoveLocalPreviewCanvas(view));
    }

    private void runRemoveRemoteView(final String userId, final int streamType, final BRTCVideoView view) {
        // The removal is posted, so it runs after the tasks already queued on the handler.
        handler.post(() -> runRemoveRemoteCanvas(userId, streamType, view));

    }

    private void runSendSEIMsg(byte[] data, int repeatCount) {
        if (localStreams != null) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if(vloudStream != null) {
                vloudStream.sendSEIMsg(data, repeatCount);
            }
        }
    }

    private void runSetAudioCaptureVolume(int capturedVolume) {
        if (localStreams != null) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if(vloudStream != null) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio capture volume: " + capturedVolume);
                vloudStream.setRecordVolume(capturedVolume);
            }
        }
    }

    private void runSetAudioEncoderConfiguration(final BRTCSendAudioConfig config) {
        // A null config is stored as well; only the log line is skipped.
        audioConfig = config;
        if(audioConfig != null) {
            LogUtil.i(TAG, "Set audio encoder config: " + audioConfig);
        }
    }

    private void runSetLocalRenderMode(final BRTCDef.BRTCVideoFillMode mode) {
        if (localStreams != null) {
            localStreams.getMainBRTCVloudStream().setRenderMode(mode);
        }
    }

    private void runSetLocalViewMirror(final InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
        // Without local streams the new mirror mode is not even stored, and later previews keep
        // the previous mode.
        if (localStreams != null) {
            mVideoRenderMirror = mode;
            localStreams.getMainBRTCVloudStream()
                    .setMirrorMode(mode,
                            isFrontCamera ? 16 : 0);
        }
    }

    private void runSetLocalViewRotation(final int rotation) {
        if (null != localStreams) {
            localStreams.getMainBRTCVloudStream().setRenderRotation(rotation);
        }
    }

    private void runSetRemoteAudioVolume(int vol, String userId) {
        // Negative volumes are clamped to 0 and there is no upper bound. The engine gets
        // volume/100, for example 50 -> 0.5 and 150 -> 1.5.
        int volume = Math.max(vol, 0);
        BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(userId,
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (brtcVloudStream == null) {
            return;
        }
        // The volume is stored on the wrapper before the VloudStream check, so it is kept even
        // when no engine stream exists yet.
        brtcVloudStream.setVolume(volume);
        VloudStream vloudStream = brtcVloudStream.getVloudStream();
        if (vloudStream == null) {
            return;
        }
        try {
            vloudStream.setVolume((double)volume / 100);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void runSetRemoteRenderMode(String userId, BRTCDef.BRTCVideoFillMode mode) {
        BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (brtcVloudStream == null) {
            return;
        }
        brtcVloudStream.setRenderMode(mode);
    }

    private void runSetRemoteVideoStreamType(String userId, int vloudStreamType) {
        BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(vloudStreamType));
        if (brtcVloudStream != null) {
            // The returned index is only logged.
            int switchStreamIndex = switchStreamIndex(brtcVloudStream, vloudStreamType);
            LogUtil.d(TAG, new StringBuilder("switchStreamIndex for ").append(brtcVloudStream.getStreamId())
                    .append(", ").append(brtcVloudStream.getStreamType()).append(", ")
                    .append(brtcVloudStream.getUserId())
                    .append(" return ").append(switchStreamIndex)
                    .toString());
            // In big-silence mode, a type that differs from the stream's current one is remembered
            // per user. A newer request for the same user overwrites the older one.
            if (isBigSilenceMode() && vloudStreamType != brtcVloudStream.getStreamType().getValue()) {
                pendingSwitchStreamIndexList.put(userId, vloudStreamType);
            }
        }
    }
}
