/*
 * Holds the shared state and lifecycle of a player view that combines a whiteboard and video,
 * while subclasses supply the presenters and the data loading. The expected order is init, then
 * initContainers, then load. init stores the context and token, sets up networking, logging, the
 * user agent and app info, and calls createPresenters. initContainers hands the containers to the
 * presenters and builds the loading overlay, and load shows that overlay and calls the subclass
 * loadData. Most other methods forward to the whiteboard or video presenter, and they do nothing
 * or return a fixed default while the video presenter is null. release tears down the presenters
 * and several process-wide singletons and drops the context.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.consts.MtConsts;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.offline.CacheUtils;
import com.zalrerex.sdk.presenter.OnWhiteBoardLoadListener;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.widget.LoadingOverlay;
import com.zalrerex.utils.AppUtil;
import com.zalrerex.utils.CommonUtil;
import com.zalrerex.utils.CurrentPlayTimeCount;
import com.zalrerex.utils.HandlerUtil;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 视频控制基类
 */

public abstract class BaseZalreRexView {
    /**
     * Set by init and cleared at the end of release; initContainers also uses it to build the
     * loading overlay.
     */
    public Context context;
    //白板容器
    public ViewGroup whiteboardContainer;
    //桌面视频容器
    public ViewGroup desktopVideoContainer;
    /**
     * May stay null in subclasses that build no video presenter, so every video method here checks
     * it first. It is public and can be replaced after setup by outside code, as
     * VideoPresenterCallback does.
     */
    public VideoViewPresenterImpl videoPresenter;
    /**
     * Subclasses pass this along, for example with likes in LiveInteractionView; it is set by init
     * and by setToken.
     */
    public String mToken;
    /**
     * initContainers and release use this without a null check, so createPresenters must assign it
     * before either of them runs.
     */
    public WhiteboardPresenterImpl whiteboardPresenter;
    /**
     * When true, showVideo always asks the presenter to show the video and hideVideo never hides
     * it.
     */
    public boolean keepVideoVisible = false;
    /**
     * Built by initContainers; until then load, setLoadingView and setLoadFailView skip the
     * overlay.
     */
    public LoadingOverlay loadingView;
    //是否需要后台暂停 默认进入后台即暂停
    public boolean pauseInBackground = true;
    //同步对象
    public Object lock = new Object();


    /**
     * 初始化
     *
     * @param context 上下文
     * @param token   房间token
     */
    public void init(Context context, String token) {
        this.context = context;
        // The static field holds only a weak reference, so it does not itself keep the context
        // alive.
        MtConsts.contextSoftReference = new WeakReference<>(this.context);
        // The token goes both to the global config and to the field; setToken later changes only
        // the field.
        MtConfig.token = token;
        this.mToken = token;
        ApiClient.init(this.context);
        //初始化日志及服务器日志
        ZalreRexLogger.init(this.context);
        // Server logging needs the token, so it follows the plain logger init. The user agent,
        // createPresenters and app info come after it, so presenters are built once context,
        // token, client and logging are in place.
        ZalreRexLogger.initServerLog(token);
        //配置UserAgent
        initUserAgent(context);
        //创建模块所需的presenter
        createPresenters();
        //保存应用信息
        initAppInfo(context);
    }

    /**
     * 初始化白板/视频用的容器
     *
     * @param whiteboardContainer   白板容器
     * @param desktopVideoContainer 桌面视频容器
     */
    public void initContainers(ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer) {
        ZalreRexLogger.i("\u521d\u59cb\u5316\u89c6\u9891\u767d\u677f");
        // Both fields take the whiteboard container, and the desktop field falls back to the given
        // desktop container only when that is null. So with both passed, desktopVideoContainer
        // ends up as the whiteboard container.
        this.whiteboardContainer = this.desktopVideoContainer = whiteboardContainer;
        if (this.whiteboardContainer == null) {
            this.desktopVideoContainer = desktopVideoContainer;
        }
        // This needs init to have run so that whiteboardPresenter exists. The raw parameter is
        // passed here even when it is null.
        whiteboardPresenter.setPPTContainer(whiteboardContainer);
        //白板加载失败的背景图
        whiteboardPresenter.setWhiteboardLoadFailDrawable(MtConfig.pptLoadFailDrawable);

        //设置视频容器
        if (videoPresenter != null) {
            // The video view goes into the desktop container exactly as passed, while the
            // presenter's desktop container is the field chosen above.
            videoPresenter.setVideoContainer(desktopVideoContainer);
            // After this the loading overlay is attached to the whiteboard container. Without one
            // it goes to the desktop container's parent, and to null when both containers are
            // null.
            videoPresenter.setDesktopVideoContainer(this.desktopVideoContainer);
        }

        //设置loading容器
        loadingView = new LoadingOverlay(context, whiteboardContainer == null ?
                (desktopVideoContainer != null ? (ViewGroup) desktopVideoContainer.getParent() : null) : whiteboardContainer);
    }

    /**
     * 创建子类所需要的presenter
     */
    public abstract void createPresenters();


    /**
     * 配置UserAgent
     *
     * @param context
     */
    private void initUserAgent(Context context) {
        // If the platform agent is "abc", MtConfig.userAgent becomes "abc", a space and the SDK
        // tag. An empty agent leaves the result starting with the space.
        String userAgent = CommonUtil.getUserAgent(context);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(userAgent)) {
            builder.append(userAgent);
        }

        //追加 SDK 版本信息
        MtConfig.userAgent = builder.append(" ").append("Zalrerex-android-sdk/4.0.2.1").toString();
    }

    /**
     * 保存应用信息
     *
     * @param context
     */
    private void initAppInfo(Context context) {
        // Kept in static StatisticalConfig fields, shared by the whole process.
        StatisticalConfig.appVersion = AppUtil.getVersionName(context);
        StatisticalConfig.packageName = AppUtil.getPackageName(context);
    }

    /**
     * 设置应用是否需要后台运行 默认为退到后台即暂停
     *
     * @param pauseInBackground true 暂停 false 不暂停
     */
    public void setPauseInBackground(boolean pauseInBackground) {
        // The base class itself never reads this flag.
        this.pauseInBackground = pauseInBackground;
    }


    /**
     * Empty hook that subclasses can override, like onResume below.
     */
    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
        // Pausing stops the shared play-time counter, and nothing in this class restarts it on
        // onResume.
        CurrentPlayTimeCount.getInstance().stopCount();
    }

    /**
     * 手机旋转
     */
    public void onConfigurationChanged() {

    }

    /**
     * 停止播放 销毁一些资源
     */
    public void release() {
        // Teardown runs in this order: network client, container references, presenters,
        // statistics, live flag, cache, error events, pending main-thread work, and the context
        // last.
        ApiClient.release();
        whiteboardContainer = null;
        desktopVideoContainer = null;
        // There is no null check here, so createPresenters must have set whiteboardPresenter.
        whiteboardPresenter.release();
        if (videoPresenter != null) videoPresenter.release();
        //停止统计上报
        QualityStatistical.getInstance().stopSendStatistical();
        // Clears the global live flag for the whole process.
        MtConfig.isLiving = false;
        //清除缓存
        CacheUtils.clear();
        //清除错误事件及主线程待处理消息
        ErrorEvent.release();
        // A null token removes every pending callback and message on the shared main handler,
        // including ones posted by other code, so nothing queued earlier runs after release.
        HandlerUtil.getMainHandler().removeCallbacksAndMessages(null);
        context = null;
    }

    /**
     * 加载数据
     */
    public abstract void loadData();


    /**
     * 获取网络线路列表
     *
     * @param callback 获取结果回调
     */
    public abstract void getNetworkList(OnGetNetworkChoicesCallback callback);

    /**
     * 设置网络线路
     *
     * @param tabIndex
     * @param barIndex
     * @param callback
     */
    public abstract void setNetwork(int tabIndex, NetItem barIndex, final OnSetNetworkCallback callback);

    /**
     * 重新加载
     */
    public abstract void reload();


    /**
     * 设置loading view
     *
     * @param loadingView
     */
    public void setLoadingView(View loadingView) {
        // Does nothing until initContainers has created the overlay, so custom loading and fail
        // views must be set after that call.
        if (this.loadingView == null) return;
        this.loadingView.setLoadingView(loadingView);
    }

    /**
     * 设置加载失败view
     *
     * @param loadFailView
     */
    public void setLoadFailView(View loadFailView) {
        if (this.loadingView == null) return;
        this.loadingView.setLoadFailView(loadFailView);
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnWhiteBoardLoadListener(OnWhiteBoardLoadListener listener) {
        if (whiteboardPresenter != null) {
            whiteboardPresenter.setOnWhiteBoardLoadListener(listener);
        }
    }

    /**
     * 设置白板加载失败时背景
     *
     * @param drawable
     */
    public void setWhiteboardLoadFailDrawable(Drawable drawable) {
        if (whiteboardPresenter != null) {
            whiteboardPresenter.setWhiteboardLoadFailDrawable(drawable);
        }
    }

    /**
     * 设置播放监听
     *
     * @param listener
     */
    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
        // The listener is registered globally under a fixed key before the presenter check, so it
        // is kept even when there is no video presenter yet.
        ListenerManager.getInstance().setListener(4116, listener);
        if (videoPresenter == null) return;
        videoPresenter.setOnVideoChangeListener(listener);
    }

    /**
     * 设置视频播放状态监听
     *
     * @param listener
     */
    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
        // Unlike setOnVideoChangeListener, nothing is stored when the presenter is null, so the
        // listener is dropped.
        if (videoPresenter == null) return;
        videoPresenter.setVideoPlaybackStatusListener(listener);
    }


    /**
     * 设置 token
     *
     * @param token
     */
    public void setToken(String token) {
        // Only the field changes, and MtConfig.token keeps the value from init; the subclass
        // reload then runs with the new field value.
        this.mToken = token;
        reload();
    }

    /**
     * 设置白板容器
     *
     * @param container 白板容器
     */
    public void setWhiteboardContainer(ViewGroup container) {
        // A call with the same instance returns early. The field is updated even when there is no
        // whiteboard presenter.
        if (whiteboardContainer == container) return;
        whiteboardContainer = container;
        if (whiteboardPresenter == null) return;
        whiteboardPresenter.setPPTContainer(container);
    }

    /**
     * 设置视频容器
     *
     * @param container 视频容器
     */
    public void setVideoContainer(ViewGroup container) {
        // A null container throws NullPointerException even when there is no video presenter. The
        // container is not kept in a field and is only handed to the presenter.
        Objects.requireNonNull(container, "Video view container can not be null");
        if (videoPresenter == null) return;
        videoPresenter.setVideoContainer(container);
    }

    /**
     * 设置桌面视频容器
     *
     * @param container 视频容器
     */
    public void setDesktopVideoContainer(ViewGroup container) {
        // This also rejects null, but unlike setVideoContainer it keeps the container in
        // desktopVideoContainer.
        Objects.requireNonNull(container, "Desktop Video view container can not be null");
        desktopVideoContainer = container;
        if (videoPresenter == null) return;
        videoPresenter.setDesktopVideoContainer(container);
    }


    /**
     * 交换音视频与白板容器
     */
    public void exchangeVideoAndWhiteboard() {
        if (videoPresenter == null) {
            return;
        }
        //视频容器
        ViewGroup videoViewContainer = videoPresenter.getVideoViewContainer();
        // Both containers must exist for the swap; otherwise nothing changes.
        if (videoViewContainer == null || whiteboardContainer == null) {
            return;
        }
        //同步方法块 这样交换 视频 白板 显示的容器的代码行为原子操作
        synchronized (lock) {
            // The video moves into the old whiteboard container and the whiteboard into the old
            // video container. Both calls are virtual, so subclass overrides such as LiveV2View's
            // setVideoContainer also run inside the lock.
            setVideoContainer(whiteboardContainer);
            setWhiteboardContainer(videoViewContainer);
        }
    }


    /**
     * 设置白板背景色
     *
     * @param color 白板背景色
     */
    public void setWhiteboardBackgroundColor(int color) {
        if (whiteboardPresenter == null) return;
        whiteboardPresenter.setWhiteboardBackgroundColor(color);
    }

    /**
     * 设置音量 取值范围 0 到 1
     *
     * @param volume 大于或等于0同时小于或等于1
     */
    public void setVolume(float volume) {
        // The one value is applied to both left and right channels, and its range is not checked
        // here.
        if (videoPresenter != null) {
            videoPresenter.setVolume(volume, volume);
        }
    }

    /**
     * 设置桌面视频缩放模式
     *
     * @param videoScaleMode 缩放模式
     */
    public void setDesktopVideoScaleMode(int videoScaleMode) {
        if (videoPresenter == null) return;
        videoPresenter.setDesktopVideoScaleMode(videoScaleMode);
    }

    /**
     * 设置视频缩放模式
     *
     * @param videoScaleMode 缩放模式
     */
    public void setVideoScaleMode(int videoScaleMode) {
        if (videoPresenter == null) return;
        videoPresenter.setVideoScaleMode(videoScaleMode);
    }

    /****************************************** 视频播放状态 **********************************************/

    public long getVideoCurrentTime() {
        if (videoPresenter == null) {
            return 0;
        }
        // Integer division truncates, so a position of 2500 yields 2, while
        // getVideoFloatCurrentTime yields 2.5.
        return videoPresenter.getCurrentPosition() / 1000;
    }

    /**
     * 获取带小数的播放时间
     *
     * @return
     */
    public float getVideoFloatCurrentTime() {
        if (videoPresenter == null) {
            return 0;
        }
        long currentPosition = videoPresenter.getCurrentPosition();
        return currentPosition * 1.0f / 1000f;
    }


    /**
     * 获取音量 视频未初始化时默认为1
     *
     * @return 当前视频音量
     */
    public float getVolume() {
        // Stays 1 when there is no presenter.
        float leftVolume = 1;
        if (videoPresenter != null) {
            leftVolume = videoPresenter.getVolume();
        }
        return leftVolume;
    }

    /**
     * 获取视频状态
     *
     * @return 视频状态
     */
    public int getVideoCurrentStatus() {
        // Fixed status code returned while there is no video presenter.
        if (videoPresenter == null) return 5;
        return videoPresenter.getCurrentStatus();
    }

    /**
     * 是否正在播放
     *
     * @return 布尔值
     */
    public boolean isVideoPlaying() {
        return videoPresenter != null && videoPresenter.isVideoPlaying();
    }

    /**
     * 是否显示视频
     *
     * @return 布尔值
     */
    public boolean isVideoShow() {
        return videoPresenter != null && videoPresenter.getCameraShow();
    }

    /**
     * 显示窗口
     */
    public void showVideo() {
        if (videoPresenter == null) return;
        // With keepVideoVisible set, the show call is made even if the video is already shown;
        // otherwise it is made only when the video is hidden.
        if (keepVideoVisible || !videoPresenter.getCameraShow()) {
            videoPresenter.showVideoView();//视频
        }
    }

    /**
     * 隐藏窗口
     */
    public void hideVideo() {
        // Besides the keepVideoVisible rule, the hide call is made only when the video is
        // currently shown.
        if (videoPresenter == null) return;
        // Never hides the video while keepVideoVisible is set.
        if (videoPresenter.getCameraShow() && !keepVideoVisible) {
            videoPresenter.hideVideoView();//视频
        }
    }

    /**
     * 开始加载数据
     */
    public void load() {
        ZalreRexLogger.i("\u5f00\u59cb\u52a0\u8f7d\u6570\u636e");
        //显示loading
        if (loadingView != null) {
            // The overlay is shown only if initContainers has built it, and loadData runs either
            // way.
            loadingView.show();
        }
        loadData();
        //请求课程数据 交由子类进行请求
    }
}
