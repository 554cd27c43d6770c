/*
 * Live room controller built on an RtcLiveManager that adds a multimedia presenter for interactive
 * views. The four-argument constructor builds that presenter, gives it the whiteboard container
 * and registers it with the manager as dispatcher. The three-argument one does none of this, so
 * the presenter stays null and the multimedia methods do nothing. The camera, microphone,
 * interaction and warm-up methods cast liveManager to RtcLiveManager and return early, or return
 * null, while it is null. Being forced out, kicked, stopping or reloading first stops the
 * multimedia view and then runs the parent handling, while release runs the parent first and then
 * releases the presenter.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.presenter.IMultiMediaView;
import com.zalrerex.sdk.presenter.MultiMediaViewPresenter;
import com.zalrerex.sdk.presenter.live.LiveManager;
import com.zalrerex.sdk.rtc.RtcLiveManager;
import com.zalrerex.sdk.rtc.RtcOperatorProxy;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.VideoProfile;

/**
 * 多媒体容器，继承自直播
 */

public class MultiMediaLiveView extends LiveRoomController implements IMultiMediaView {

    /**
     * Null when built with the three-argument constructor, and every use checks it.
     */
    private MultiMediaViewPresenter multiMediaPresenter;

    public MultiMediaLiveView(Context context, ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super(context, whiteboardContainer, desktopVideoContainer, token);
        // Built only after the parent constructor has finished. The whiteboard container then also
        // receives the multimedia views.
        createMultiMediaPresenter(context);
        addMultiMediaViewContainer(whiteboardContainer);
        ((RtcLiveManager) liveManager).setMultiMediaDispatcher(multiMediaPresenter);
    }

    public MultiMediaLiveView(ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super(whiteboardContainer, desktopVideoContainer, token);
    }

    /**
     * 被踢出房间的回调
     */
    @Override
    public void OnMemberForceout() {
        stopMultiMediaView();
        super.OnMemberForceout();
    }

    @Override
    public LiveManager initUserAgent(Context context) {
        // Returns an RtcLiveManager; the casts of liveManager in this class expect that type.
        return new RtcLiveManager(context);
    }

    /**
     * 获取是否允许互动
     */
    public void canInteract(final Callback callback) {
        // With no manager, the callback gets success with 0 and no request is sent.
        if (liveManager == null) {
            if (callback != null) {
                callback.success(0);
            }
            return;
        }
        ((RtcLiveManager) liveManager).sendUserLeave(callback);
    }

    /**
     * 开启或关闭互动模式通道 多媒体模式下
     */
    public void setRtcEnabled(boolean enabled) {
        if (liveManager == null) {
            return;
        }
        ((RtcLiveManager) liveManager).setInRtcMode(enabled);
    }

    /**
     * 添加连麦的view的容器
     *
     * @param container 容器
     */
    @Override
    public void addMultiMediaViewContainer(ViewGroup container) {
        if (multiMediaPresenter != null) {
            multiMediaPresenter.addMultiMediaViewContainer(container);
        }
    }

    /**
     * 开启或关闭摄像头
     */
    public void setRtcMuted(boolean isVideoEnabled) {
        // The flag is passed on as the camera status.
        if (liveManager == null) {
            return;
        }
        ((RtcLiveManager) liveManager).setCameraStatus(isVideoEnabled);
    }

    @Override
    public void stopLive() {
        stopMultiMediaView();
        super.stopLive();
    }

    /**
     * 开启或关闭关麦
     */
    public void setRtcVideoMuted(boolean isAudioEnabled) {
        // The flag is passed on as the microphone status.
        if (liveManager == null) {
            return;
        }
        ((RtcLiveManager) liveManager).setMicrophoneStatus(isAudioEnabled);
    }

    /**
     * 创建互动模式下的view presenter
     */
    @Override
    public void createMultiMediaPresenter(Context context) {
        multiMediaPresenter = new MultiMediaViewPresenter(context);//互动模式中
    }

    public RtcOperatorProxy startWarmUp() {
        if (liveManager == null) {
            // Returns null while there is no manager.
            return null;
        }
        return ((RtcLiveManager) liveManager).getRtcOperatorProxy();
    }

    @Override
    public VideoProfile getVideoProfile() {
        return super.getVideoProfile();
    }

    public RtcInfo releaseWarmUp() {
        if (liveManager == null) {
            return null;
        }
        return ((RtcLiveManager) liveManager).getRtcInfo();
    }

    /**
     * 互动模式下被踢
     */
    @Override
    public void onMemberKick() {
        stopMultiMediaView();
        super.onMemberKick();
    }

    @Override
    public void release() {
        // The parent teardown runs first, then the multimedia presenter is released; the field
        // keeps its reference.
        super.release();
        releaseMultiMediaView();
    }

    @Override
    public void releaseMultiMediaView() {
        if (multiMediaPresenter != null) {
            multiMediaPresenter.release();
        }
    }

    @Override
    public void reload() {
        stopMultiMediaView();
        super.reload();
    }

    /**
     * 停止互动模式下
     */
    @Override
    public void stopMultiMediaView() {
        if (multiMediaPresenter != null) {
            //stop multimedia view
            multiMediaPresenter.stopMultiMediaView();
        }
    }
}
