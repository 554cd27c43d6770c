package org.jaltavia.sdk.adapter.vloudcore;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.ThreadUtils;
import com.baijiayun.VideoCapturer;
import com.baijiayun.utils.LogUtil;
import java.util.Collections;
import java.util.List;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.utils.HandlerManager;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudBeautyManager;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamManager;
import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.Utils;

public class VloudRTC extends ABRTC {
    /**
     * This is the upper bound in milliseconds for the wait on the API task thread during destroy.
     */
    private static final long DESTROY_THREAD_TIME = 2000;
    VloudClient client;

    LocalStreamWrapper localStreams;

    private boolean isSpeakerOn;

    BRTCVideoView cameraView;

    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
    boolean enableAudioVolume;
    int audioVolumeIntervalMs;
    private HandlerThread statisticsThread;
    private Handler statisticsHandler;
    /**
     * timerStatistics copies and resets the accumulated statistics while holding this lock.
     */
    private final Object statisticsLock = new Object();

    boolean isFrontCamera = true;
    boolean isAudioAllMute;
    boolean isCameraPublish;
    private boolean isPublished;
    private HandlerThread screenShareThread;
    CameraCaptureWrapper cameraCaptureWrapper;
    private DisplayOrientationDetector orientationEventListener;
    private final BRTCStatistics statistics = new BRTCStatistics();
    /*package*/ BRTCScreenCapture screenCapture;
    /*package*/ ScreenCapturerAndroid screenCapturerAndroid;

    private long statisticsProcessTimestamp;

    private void timerStatistics() {
        if (statisticsHandler == null) {
            return;
        }
        // Drops any pending run so a direct call does not leave two report loops scheduled.
        statisticsHandler.removeCallbacks(statisticsProcess);

        // The event handler gets its own copy, so the callback runs outside the lock and never
        // sees later resets.
        BRTCStatistics statistics = new BRTCStatistics();
        // copy the current cpu usage and the accumulated statistics into a snapshot
        synchronized (statisticsLock) {
            statistics.appCpu = CpuUtil.getAppCpuUsage();
            statistics.rtt = this.statistics.rtt;
            statistics.upLoss = this.statistics.upLoss;
            statistics.downLoss = this.statistics.downLoss;
            statistics.sendBytes = this.statistics.sendBytes;
            statistics.receiveBytes = this.statistics.receiveBytes;
            statistics.localArray.addAll(this.statistics.localArray);
            statistics.remoteArray.addAll(this.statistics.remoteArray);
            // reset statistics of audio/video info
            this.statistics.remoteArray.clear();
            this.statistics.localArray.clear();
        }
        Log.v("BRTC-stats", statistics.toString());
        getEventHandler().onStatistics(statistics);

        // The first report sets the anchor of the grid. Every later call advances it by exactly
        // 2000.
        if (statisticsProcessTimestamp == 0) {
            statisticsProcessTimestamp = System.currentTimeMillis();
        }

        // Keeps reports on a fixed 2000 ms grid instead of drifting by each run's lateness. For
        // example, with the anchor at 10000 and this run at 12300, the next run is due at 14000,
        // so the delay is 1700. If the schedule is already behind, the delay is clamped to 0 so it
        // can catch up.
        long delay = (statisticsProcessTimestamp + 2000) - System.currentTimeMillis();
        statisticsHandler.postDelayed(statisticsProcess, delay > 0 ? delay : 0);
        statisticsProcessTimestamp += 2000;
    }

    private final Runnable statisticsProcess = new Runnable() {
        @Override
        public void run() {
            timerStatistics();
        }
    };

    @Override
    public void joinRoom(BRTCDef.BRTCParams params) {
        // An existing work thread is reused. Otherwise the shared threads come from
        // HandlerManager. If the thread is not alive, the join is dropped without notice.
        if (handlerThread != null) {
            LogUtil.i("BRTC-Impl", "joinRoom, handlerThread = " + handlerThread + "-" + handlerThread.getThreadId());
        } else {
            handler = HandlerManager.instance().getVloudJava();
            handlerThread = HandlerManager.instance().getVloudJavaThread();
        }

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> joinRoomInternal(params));
    }

    @Override
    public void addLocalPreview(BRTCVideoView view) {
        if (!checkVideoViewType(view)) return;
        if (mainHandler == null) {
            return;
        }

        // The view is stored on the caller's thread before the attach itself is posted to the main
        // thread.
        cameraView = view;
        mainHandler.post(() -> addLocalPreviewInternal(view));
    }

    @Override
    public void addRemoteView(String userId, int streamType, BRTCVideoView remoteVideoView) {
        if (!checkVideoViewType(remoteVideoView)) return;
        if (mainHandler == null) {
            return;
        }

        mainHandler.post(() -> addRemoteViewInternal(remoteVideoView, userId, streamType));
    }

    public boolean isFrontCamera() {
        // Reads the capture wrapper's facing, not the isFrontCamera field. With no wrapper it
        // reports front.
        CameraCaptureWrapper.CameraFacing cameraFacing = cameraCaptureWrapper == null ? CameraCaptureWrapper.CameraFacing.FRONT : cameraCaptureWrapper.getCameraFacing();
        return cameraFacing == CameraCaptureWrapper.CameraFacing.FRONT;
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute local video: " + mute);

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        // An audience member may mute but not unmute local video, so an unmute request is dropped.
        if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAudience) {
            if (!mute) {
                return;
            }
        }
        handler.post(() -> muteLocalVideoInternal(mute));
    }

    private void togglePublishStream(boolean publish) {
        checkIsOnJavaWorkThread();
        LocalStreamWrapper streams = this.localStreams;
        if (streams == null) {
            LogUtil.e("BRTC-Impl", "Failed to togglePublishStream because localStreams object is null.");
            return;
        }
        try {
            VloudStream stream = streams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (stream == null) {
                LogUtil.d("BRTC-Impl", "Failed to togglePublishStream because base vloud stream object is null.");
                return;
            }

            // The stream is added to the client before it is published. Mirror mode and status
            // reporting are applied only after publish.
            if (publish) {
                LogUtil.i("BRTC-Impl", "Publish stream");
                client.addStream(stream);
                stream.publish();
                stream.setVideoEncoderMirror(this.videoEncodeMirrorMode);
                stream.startReportStatus();
                this.isPublished = true;
            } else {
                LogUtil.i("BRTC-Impl", "Unpublish stream");
                isCameraPublish = false;
                // An anchor keeps its local stream object for a later republish. Any other role
                // releases it.
                if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAnchor) {
                    //stopPublish
                    stream.stopGetAudioLevel();
                    stream.unregisterObserver();
                    stream.unPublish(false);
                    client.removeStream(stream);

                    this.isPublished = false;
                } else {
                    releaseLocalStream(true, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        LogUtil.i("BRTC-Impl", "VloudRTC destroy, handler: " + handler + ", handlerThread:" + handlerThread);

        // The statistics reporter is stopped first so no report fires while streams are being torn
        // down.
        unInitStatisticsReporter();
        // handle screen capture item
        if (screenCapture != null) {
            screenCapture.hideFloatingWindow();
            screenCapture.setHandler(null);
        }
        // Waits up to DESTROY_THREAD_TIME for already queued API tasks to drain before teardown is
        // queued.
        HandlerManager.instance().getApiTaskThread().quitSafely();
        try {
            HandlerManager.instance().getApiTaskThread().join(DESTROY_THREAD_TIME);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        final Runnable destroyRunnable = new Runnable() {
            @Override
            public void run() {
                clearBRTCVloudStream();
                enableAudioVolume = false;
                if (orientationEventListener != null) {
                    orientationEventListener.setListener(null);
                    orientationEventListener = null;
                }

                if (cameraCaptureWrapper != null) {
                    cameraCaptureWrapper.dispose();
                    cameraCaptureWrapper = null;
                }
                clearRemoteUserMap();
                VloudStreamManager.getInstance().clear();
                Utils.getActivityLifecycle().removeOnAppStatusChangedListener(VloudRTC.class);
                unInitScreenCapturer();
                VloudClient.uninitGlobals();
            }
        };
        // Posting keeps teardown behind earlier tasks on the work thread. If that thread is gone,
        // teardown runs on the caller's thread instead.
        if (handlerThread != null && handlerThread.isAlive() && handler != null) {
            handler.removeCallbacks(statisticsProcess);
            handler.post(destroyRunnable);
        } else {
            LogUtil.d("BRTC-Impl", "handlerThread is not alive");
            destroyRunnable.run();
        }
        // post returns at once, so super.destroy() can run before destroyRunnable has finished on
        // the work thread.
        super.destroy();
    }

    private void unInitScreenCapturer() {
        if (screenShareThread != null) {
            screenShareThread.quitSafely();
            try {
                screenShareThread.join(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                screenShareThread.interrupt();
                Thread.currentThread().interrupt();
            }
            screenShareThread = null;
        }
    }

    private void unInitStatisticsReporter() {
        // On the work thread the reporter is stopped inline. From any other thread it is queued as
        // a task.
        if (Thread.currentThread() == handlerThread) {
            unInitStatisticsReporterInternal();
        } else {
            postTask(new Runnable() {
                @Override
                public void run() {
                    unInitStatisticsReporterInternal();
                }
            });
        }
    }

    private void unInitStatisticsReporterInternal() {
        if (statisticsThread != null) {
            statisticsThread.quitSafely();
            try {
                // Waits up to 4 s for the statistics thread to exit. On interrupt, the interrupt
                // flag is restored for the caller.
                statisticsThread.join(4000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                statisticsThread.interrupt();
                Thread.currentThread().interrupt();
            }
            statisticsThread = null;
            statisticsHandler = null;
        }
    }

    final void unsubscribe(BRTCVloudStream user) {
        // Must run on the work thread. The subscribe flag is cleared before the native calls, and
        // reporting and audio level stop before unSubscribe.
        checkIsOnJavaWorkThread();
        user.setSendSubscribe(false);
        VloudStream vStream = user.getVloudStream();
        if (vStream != null) {
            LogUtil.i("BRTC-Impl", "Call native unsubscribe " + vStream.getUserId() + ", " + vStream.getStreamId());
            vStream.toggleVideoStream(1);
            vStream.stopReportStatus();
            vStream.stopGetAudioLevel();
            vStream.unSubscribe();
        } else {
            LogUtil.w("BRTC-Impl", "Want to unsubscribe [" + user.getStreamId() + "] but VloudStream is null");
        }
    }

    /**
     * Returns 0 when no camera capture wrapper exists yet.
     */
    public int enableCameraAutoFocus(boolean use) {
        if (cameraCaptureWrapper == null) {
            return 0;
        }

        return cameraCaptureWrapper.enableCameraAutoFocus(use);
    }

    public boolean isCameraAutoFocusEnable() {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.isCameraAutoFocusEnable();
    }

    @Override
    public boolean isCameraZoomSupported() {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.isCameraZoomSupported();
    }

    public float getCameraZoomMaxRatio() {
        return cameraCaptureWrapper == null ? 0 : cameraCaptureWrapper.getCameraZoomMaxRatio();
    }

    @Override
    public boolean isCameraTorchSupported() {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.isCameraTorchSupported();
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.enableTorch(enable);
    }

    /**
     * Camera queries return empty results when no capture wrapper exists.
     */
    public String[] getCameraNames() {
        return cameraCaptureWrapper == null ? new String[0] : cameraCaptureWrapper.getCameraNames();
    }

    public List<CameraEnumerationAndroid.CaptureFormat> getCameraSupportFormats(String deviceName) {
        return cameraCaptureWrapper == null ? Collections.emptyList() : cameraCaptureWrapper.getCameraSupportFormats(deviceName);
    }

    @Override
    public BRTCDef.BRTCAudioRoute getCurrentAudioRoute() {
        // Native route codes 0, 1 and 5 map to specific routes. Code 3 and any unknown code fall
        // back to the speakerphone.
        int streamType = VloudClient.getCurrentAudioRoute();
        switch (streamType) {
            case 0:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
            case 1:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
            case 3:
            default:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
            case 5:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
        }
    }

    public boolean isScreenShare() {
        // Screen sharing counts as active exactly while a screen capturer object is held.
        return screenCapturerAndroid != null;
    }

    private void updateClosestSupportedCameraCaptureResolution(VideoCapturer videoCapturer) {
        if (cameraCaptureWrapper == null || videoConfig == null || videoConfig.resolution == null) {
            return;
        }
        BRTCSendVideoConfig.BRTCVideoResolution resolution = videoConfig.resolution;
        // Captures at the closest size the camera supports, with the configured frame rate, rather
        // than the exact requested size.
        Size closestSize = cameraCaptureWrapper.getClosestSizeByResolution(resolution.width, resolution.height);
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-Impl", "Update closest camera capture resolution, request(" + videoConfig.resolution.width + "x" + videoConfig.resolution.height + "), closest(" + closestSize.width + "x" + closestSize.height + ")");
        VloudVideoCaptureFormat captureFormat = new VloudVideoCaptureFormat(closestSize.width, closestSize.height, videoConfig.frameRate);
        videoCapturer.setCaptureFormat(captureFormat);
    }

    // fits the small stream size into the big stream size, keeping the big stream's aspect ratio
    private Size updateSmallVideoResolution(Size bigSize, Size smallSize) {
        int bigWidth = bigSize.width;
        int bigHeight = bigSize.height;
        double ratio = (double) bigWidth / bigHeight;
        if (ratio > 1.0) {
            int minSide = Math.min(bigWidth, bigHeight);
            int targetWidth = Math.min(smallSize.width, minSide);
            int smallWidth = smallSize.width;
            if (targetWidth > smallWidth) {
                int targetHeight = Math.min((int) (targetWidth / ratio), Math.min(smallSize.height, bigSize.height));
                smallSize.setSize(filterOddValue(targetWidth), filterOddValue(targetHeight));
            } else {
                smallSize.setSize(filterOddValue(smallWidth), filterOddValue((int) (smallWidth / ratio)));
            }
        } else {
            int minSide = Math.min(bigWidth, bigHeight);
            int targetHeight = Math.min(smallSize.height, minSide);
            smallSize.setSize(filterOddValue(Math.min((int) (targetHeight * ratio), Math.min(smallSize.width, bigSize.width))),
                    filterOddValue(targetHeight));
        }
        return smallSize;
    }

    // rounds the configured resolution up to a multiple of alignment, keeping its aspect ratio
    private void updateUpperAlignmentResolution(int alignment) {
        if (videoConfig == null || videoConfig.resolution == null) {
            return;
        }
        BRTCSendVideoConfig.BRTCVideoResolution resolution = videoConfig.resolution;
        int width = resolution.width;
        int height = resolution.height;
        // Rounds each side up to a multiple of alignment, then corrects one side so the ratio
        // stays close to the original. For example, with 640x360 and alignment 16, the first step
        // gives 640x368. Its ratio 1.739 is below 1.778, so the width becomes (int)(368*640/360/16
        // + 0.5)*16 = 656, and the result is 656x368. The alignment and both sides must be
        // nonzero.
        int targetWidth = (width + alignment - 1) / alignment * alignment;
        int targetHeight = (height + alignment - 1) / alignment * alignment;
        double alignedRatio = (double) targetWidth / (double) targetHeight;
        double originRatio = (double) width / (double) height;
        if (alignedRatio < originRatio) {
            targetWidth = (int) ((double) targetHeight * width / height / alignment + 0.5) * alignment;
        } else if (alignedRatio > originRatio) {
            targetHeight = (int) ((double) targetWidth * height / width / alignment + 0.5) * alignment;
        }
        // Overwrites videoConfig.resolution in place, so later readers see the aligned size rather
        // than the requested one.
        resolution.width = targetWidth;
        resolution.height = targetHeight;
        LogUtil.d("updateUpperAlignmentResolution", "targetWidth: " + targetWidth + " targetHeight: " + targetHeight);
    }

    @Override
    public int enableEncSmallVideoStream(boolean enable, BRTCSendVideoConfig config) {
        LogUtil.i("BRTC-Impl", "enableEncSmallVideoStream, enable:" + enable + ", config:" + config);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return -1;
        }
        // Runs ahead of queued tasks and blocks the caller until it returns. Returns -1 when the
        // work thread is unavailable.
        return ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> enableEncSmallVideoStreamInternal(enable, config));
    }

    @Override
    public int getAudioCaptureVolume() {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            // Blocks for the work thread's answer. Returns 0 when that thread is unavailable.
            return ThreadUtils.invokeAtFrontUninterruptibly(handler, this::getAudioCaptureVolumeInternal);
        }
        return 0;
    }

    @Override
    public int getAudioPlayoutVolume() {
        return VloudClient.getSpeakerVolume(isSpeakerOn);
    }

    public long getMusicCurrentPosInMS(int id) {
        return client == null ? 0 : client.GetMusicCurrentPosInMS(id);
    }

    public long getMusicDurationInMS(String path) {
        return client == null ? 0 : client.GetMusicDurationInMS(path);
    }

    public VloudBeautyManager getVloudBeautyManager() {
        return VloudClient.getVloudBeautyManager();
    }

    public void enableAutoRequestAudioFocus(boolean enable) {
        VloudClient.enableAutoRequestAudioFocus(enable);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute remote audio(" + userId + "): " + mute + ", " + isAudioAllMute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> muteRemoteAudioInternal(mute, userId));
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        LogUtil.i("BRTC-Impl", "muteAllRemoteAudio: " + mute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> muteAllRemoteAudioInternal(mute));
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean mute) {
        LogUtil.i("BRTC-Impl", "muteAllRemoteVideoStreams: " + mute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> muteAllRemoteVideoStreamsInternal(mute));
    }

    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        enableAudioVolume = intervalMs > 0;
        audioVolumeIntervalMs = Math.max(100, intervalMs);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute local audio: " + mute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        // As with video, an audience member's request to unmute local audio is ignored.
        if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAudience) {
            if (!mute) {
                return;
            }
        }
        handler.post(() -> muteLocalAudioInternal(mute));
    }

    public void enableVoiceEarMonitor(boolean enable) {
        if (client != null) {
            client.EnableVoiceEarMonitor(enable);
        }
    }

}
