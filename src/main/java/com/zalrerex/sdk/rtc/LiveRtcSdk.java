/*
 * Public entry point for an interactive live room. init builds a LiveRtcManager, a whiteboard
 * presenter, a status view and a multimedia presenter, then wires them together. Most public
 * methods forward to the manager and return -1, null or nothing when it is missing. Kick,
 * force-out, pause and reload stop multimedia playback before handing over to the base facade, and
 * release also frees the multimedia presenter.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.controller.LiveRoomFacade;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.presenter.IMultiMediaView;
import com.zalrerex.sdk.presenter.MultiMediaViewPresenter;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.VideoProfile;
import com.zalrerex.sdk.rtc.interfaces.OnLiveModeChangeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcSpeakerInfoListener;
import com.zalrerex.sdk.widget.LiveStatusViewController;
import com.zalrerex.sdk.widget.LoadingOverlay;

/**
 * 互动直播
 */
public class LiveRtcSdk extends LiveRoomFacade<LiveRtcManager> implements IMultiMediaView {
    /**
     * Assigned in both constructors before init runs, because init passes it to liveManager.init.
     * release sets it to null.
     */
    public LiveOperatorsDispatcher operatorsDispatcher;

    /**
     * Created in init; container, stop and release calls do nothing while it is null.
     */
    private MultiMediaViewPresenter multiMediaPresenter;

    public LiveRtcSdk(ViewGroup whiteboardContainer, ViewGroup whiteboardSubcontrolContainer, String token) {
        operatorsDispatcher = new LiveRtcSdkListener(this);
        init(whiteboardContainer, whiteboardSubcontrolContainer, token);
    }

    public LiveRtcSdk(Context context, ViewGroup whiteboardContainer, ViewGroup whiteboardSubcontrolContainer, String token) {
        operatorsDispatcher = new LiveRtcSdkListener(this);
        init(context, whiteboardContainer, whiteboardSubcontrolContainer, token);
    }


    @Override
    public void OnMemberForceout() {
        // Multimedia playback is stopped before the base class handles the force-out.
        stopMultiMediaView();
        super.OnMemberForceout();
    }

    @Override
    public void initContainers(ViewGroup whiteboardContainer, ViewGroup whiteboardSubcontrolContainer) {
        ZalreRexLogger.i("初始化视图");
        this.whiteboardContainer = whiteboardContainer;
        // Desktop share video is shown in the whiteboard container; init then hands this same
        // container to the manager.
        desktopVideoContainer = whiteboardContainer;

        // Needs whiteboardPresenter to exist, which is why init creates it before calling this
        // method.
        whiteboardPresenter.setPPTContainer(whiteboardContainer);
        whiteboardPresenter.setWhiteboardLoadFailDrawable(MtConfig.pptLoadFailDrawable);
        loadingView = new LoadingOverlay(context, whiteboardContainer);
    }

    @Override
    public void addMultiMediaViewContainer(ViewGroup multiMediaViewContainer) {
        // Ignored when the presenter has not been created yet or the container is null.
        if (multiMediaPresenter != null && null != multiMediaViewContainer) {
            multiMediaPresenter.addMultiMediaViewContainer(multiMediaViewContainer);
        }
    }

    @Override
    public void createMultiMediaPresenter(Context context) {
        multiMediaPresenter = new MultiMediaViewPresenter(context);
    }

    public int getLivePageMode() {
        // Returns -1 before init, matching the manager's value before live initialisation.
        if (liveManager == null) return -1;

        return liveManager.getLivePageMode();
    }
    public RtcInfo getRtcInfo() {
        if (liveManager == null)
            return null;
        return liveManager.getRtcInfo();
    }

    public RtcOperatorProxy getRtcOperatorProxy() {
        if (liveManager == null)
            return null;
        return liveManager.getRtcOperatorProxy();
    }

    public RtcSpeakerEntity getRtcSpeakerEntity() {
        if (liveManager == null)
            return null;
        return liveManager.getRtcSpeakerEntity();
    }

    @Override
    public VideoProfile getVideoProfile() {
        return super.getVideoProfile();
    }

    public void init(Context context, ViewGroup container, ViewGroup whiteboardSubcontrolContainer, String token) {
        super.init(context, token);
        ZalreRexLogger.i("直播初始化");
        liveManager = new LiveRtcManager(context);

        whiteboardPresenter = new WhiteboardPresenterImpl(context);
        whiteboardPresenter.setPageCommandCallback(this);

        statusView = new LiveStatusViewController(context, container);

        // Sets desktopVideoContainer, which the next step passes to the manager.
        initContainers(container, whiteboardSubcontrolContainer);

        ((LiveRtcManager) liveManager).setDesktopViewContainer(desktopVideoContainer);

        // No video dispatcher is passed. This call creates the manager's interaction dispatcher,
        // so setMultiMediaDispatcher below has to come after it or it returns early.
        liveManager.init(whiteboardPresenter, null, operatorsDispatcher);

        //适配多媒体
        createMultiMediaPresenter(context);

        // Must follow createMultiMediaPresenter, since addMultiMediaViewContainer ignores the
        // container while the presenter is null.
        addMultiMediaViewContainer(container);

        ((LiveRtcManager) liveManager).setMultiMediaDispatcher(multiMediaPresenter);

        ((LiveRtcManager) liveManager).setOnMemberKickListener(this);
        ((LiveRtcManager) liveManager).setOnMemberForceoutListener(this);
    }

    public void init(ViewGroup container, ViewGroup whiteboardSubcontrolContainer, String token) {
        // Takes the context from the container, so the container must not be null.
        init(container.getContext(), container, whiteboardSubcontrolContainer, token);
    }

    @Override
    public void onMemberKick() {
        ZalreRexLogger.i("被踢出课程");
        stopMultiMediaView();

        super.onMemberKick();
    }

    @Override
    public void onPause() {
        // Does nothing before a token is set or when background pausing is turned off.
        if (TextUtils.isEmpty(mToken)) {
            return ;
        }

        if (!pauseInBackground) return ;

        super.onPause();

        //停止拉流
        stopMultiMediaView();

        //重置Manager
        ((LiveRtcManager) liveManager).reset();

        // After playback stops, the manager is reset (keeping its RTC presenter) and then the
        // whiteboard is cleared.
        if (whiteboardPresenter != null) {
            ((WhiteboardPresenterImpl) whiteboardPresenter).clear();
        }
    }

    @Override
    public void release() {
        // Base release runs first, then multimedia playback is released and the dispatcher
        // reference is dropped.
        super.release();

        //关闭流
        releaseMultiMediaView();

        operatorsDispatcher = null;
    }

    @Override
    public void releaseMultiMediaView() {
        if (multiMediaPresenter != null) {
            multiMediaPresenter.release();
        }
    }

    @Override
    public void reload() {
        //停止拉流
        stopMultiMediaView();
        // Playback is stopped before the base reload starts.
        super.reload();
    }

    /**
     * 离开讲台
     */
    public void sendUpUserLeave(Callback callback) {
        // Before init, the callback gets success(0) at once instead of a leave request being sent.
        if (liveManager == null) {
            if (callback != null) {
                callback.success(0);
            }
            return;
        }
        liveManager.sendUpUserLeave(callback);
    }

    public void setCameraDeviceStatus(boolean isOpened) {
        if (liveManager == null)
            return;
        liveManager.setCameraDeviceStatus(isOpened);
    }

    @Override
    public void setDesktopVideoContainer(ViewGroup desktopVideoContainer) {
        super.setDesktopVideoContainer(desktopVideoContainer);
        // The manager gets the same container, so a presenter it builds later also uses it.
        if (liveManager != null) {
            ((LiveRtcManager) liveManager).setDesktopViewContainer(desktopVideoContainer);
        }
    }

    public void setIsSupportRemoteBluetooth(boolean isSupportRemoteBluetooth) {
        if (null == liveManager) return;

        liveManager.setIsSupportRemoteBluetooth(isSupportRemoteBluetooth);
    }

    public void setLiveStatusViewController(ViewGroup container) {
        // Before init there is no status view and nothing happens; otherwise the container is
        // replaced and then onInitSucceeded is called.
        if (statusView == null)
            return;
        statusView.setContainer(container);

        onInitSucceeded();
    }

    public void setMicroPhoneDeviceStatus(boolean isOpened) {
        if (liveManager == null)
            return;
        liveManager.setMicroPhoneDeviceStatus(isOpened);
    }

    public void setMultiMediaViewContainer(ViewGroup multiMediaViewContainer) {
        // A null container is ignored.
        if (null == multiMediaViewContainer) return;

        addMultiMediaViewContainer(multiMediaViewContainer);
    }

    //设置模式改变监听
    public void setOnLiveModeChangeListener(OnLiveModeChangeListener onLiveModeChangeListener) {
        // A listener set before init is dropped.
        if (liveManager != null) {
            liveManager.setOnLiveModeChangeListener(onLiveModeChangeListener);
        }
    }

    public void setOnRtcSpeakerInfoListener(OnRtcSpeakerInfoListener onRtcSpeakerInfoListener) {
        if (liveManager != null) {
            liveManager.setOnRtcSpeakerInfoListener(onRtcSpeakerInfoListener);
        }
    }

    @Override
    public void setVideoScaleMode(int videoScaleMode) {
    }

    @Override
    public void stopMultiMediaView() {
        if (multiMediaPresenter != null) {
            multiMediaPresenter.stopMultiMediaView();
        }
    }

}
