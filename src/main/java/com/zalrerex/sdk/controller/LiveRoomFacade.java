/*
 * Exposes a live-class room to the host app by forwarding almost every query, emit, chat, vote and
 * listener call to liveManager, and by driving the room's lifecycle around that manager. loadData
 * hands the token to liveManager.initLive; launch and onInitFailed update the loading view, status
 * views and listener for success or failure; onLiveStarted and stopLive switch the living state on
 * and off. reload, onResume and release reset or tear down the room. State is shared through the
 * public fields, the static MtConfig flags and several singletons for timing and statistics. Chat
 * and emit calls first pass canInteract, which can block them before or after class.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.config.VideoModeManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchFlowerListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtDispatchSignListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtMessageListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnMemberForceoutListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberKickListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPrivateChatConversationListener;
import com.zalrerex.sdk.event.OnPromotionalImageListener;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnSocketConnectListener;
import com.zalrerex.sdk.event.VideoConnectListener;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.MediaUrlConfig;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.http.RequestQueueManager;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.ModuleConfig;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.VoteDetailEntity;
import com.zalrerex.sdk.presenter.BaseLiveManager;
import com.zalrerex.sdk.presenter.IExaminationOperator;
import com.zalrerex.sdk.presenter.LivePresenter;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.presenter.live.LiveTimeHandler;
import com.zalrerex.sdk.presenter.live.PromotionalImagePresenterImpl;
import com.zalrerex.sdk.rtc.WhiteBoardOperator;
import com.zalrerex.sdk.rtc.entity.VideoProfile;
import com.zalrerex.sdk.widget.LiveStatusViewController;
import com.zalrerex.utils.CurrentPlayTimeCount;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;
import com.zalrerex.whiteboard.presenter.draw.IWhiteBoardOperator;

import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 直播入口
 */
public class LiveRoomFacade<T extends BaseLiveManager> extends BaseZalreRexView implements LivePresenter, WhiteboardPresenterImpl.PageCommandCallback, OnMemberForceoutListener, OnMemberKickListener {
    /**
     * Created lazily by getWhiteboardOperator and then reused.
     */
    public IWhiteBoardOperator whiteboardOperator;
    /**
     * Most forwarders return silently or return null when this is unset. setToken,
     * onInitSucceeded, launch, getCourseInfo, getLifeConfig, reload, on(String, HtMessageListener)
     * and several listener setters dereference it directly, so it must be assigned before they
     * run.
     */
    public T liveManager;
    /**
     * onLiveStarted and stopLive call this without a null check, so it must be set before the live
     * starts or stops. The setters and onInitSucceeded skip it when it is null.
     */
    public LiveStatusViewController statusView;
    public LiveInListener liveListener;

    /**
     * Set true in onLiveStarted and false in stopLive, always together with the static
     * MtConfig.isLiving. isLiving reports this field.
     */
    public boolean living = false;
    /**
     * True until onResume performs the first load. After that, resumes in background-pause mode
     * mark the load as a reload.
     */
    public boolean pendingLoad = true;

    public LiveRoomFacade() {
    }

    @Override
    public void createPresenters() {
        MtConfig.playType = 1;
    }

    @Override
    public void init(Context context, String token) {
        super.init(context, token);
    }

    public VideoProfile getVideoProfile() {
        // Returns null when no manager has been attached.
        if (liveManager == null) return null;
        return liveManager.getVideoProfile();
    }

    /**
     * 设置token
     */
    @Override
    public void setToken(String token) {
        super.setToken(token);
        // Clears the reload flag after a new token, so the next launch counts as a fresh load and
        // applies the popup list again.
        liveManager.isReload = false;
    }

    /**
     * 直播初始化成功
     */
    public void onInitSucceeded() {
        if (null != loadingView) {
            loadingView.onLoadSucceeded();
        }
        ZalreRexLogger.i("直播初始化成功");

        // Compares against the literal, so a null status matches neither branch. Any status other
        // than "wait" or "stop" leaves both status views untouched.
        if ("wait".equals(liveManager.getInitLiveStatus())) {//直播未开始
            ZalreRexLogger.i("直播未开始");
            if (statusView != null) {
                statusView.showWaitView();
            }
        } else if ("stop".equals(liveManager.getInitLiveStatus())) {//直播已结束
            ZalreRexLogger.i("直播已结束");
            if (statusView != null) {
                statusView.showOverView();
            }
        }
    }

    /**
     * 直播初始化失败
     */
    public void onInitFailed(String error) {
        if (loadingView != null) {
            loadingView.onLoadFailed();
        }

        if (liveManager != null) {
            // Clearing the flag here means the next successful launch is treated as fresh and
            // reapplies the popup list.
            liveManager.isReload = false;
        }

        // The failure is logged and forwarded only when a listener is set. The loading view is
        // told about the failure regardless.
        if (null != liveListener) {
            ZalreRexLogger.d("直播初始化失败");
            liveListener.onInitFail(error);
        }
    }

    /**
     * 直播开始
     */
    public void onLiveStarted(JSONObject params) {
        ZalreRexLogger.i("开始直播");
        living = true;
        MtConfig.isLiving = true;
        // Both status views are hidden, so a live that restarts after an earlier stop stops
        // showing the over view.
        statusView.hideWaitView();
        statusView.hideOverView();

        String title = "";
        if (params != null) {
            // Uses key "c" for the title and falls back to "" when params is null or the key is
            // absent. The manager therefore always gets a non-null title.
            title = params.optString("c", "");
        }
        liveManager.setLiveTitle(title);
        //开启流量统计
        QualityStatistical.getInstance().startSendStatistical("", 6);
        // Restarts the play-time counter from the manager's accumulated total, so time from
        // earlier live segments is carried forward.
        CurrentPlayTimeCount.getInstance().startCount(liveManager.getCurrentPlayTotalTime());

        // The host listener hears about the start before liveManager.liveStart runs.
        if (null != liveListener) liveListener.onLiveStart();
        liveManager.liveStart();
    }

    /**
     * 停止直播
     */
    public void stopLive() {
        ZalreRexLogger.i("停止直播");
        // The play-time count and periodic statistics stop first, and then one final statistic is
        // sent. The whiteboard is cleared before the living flags drop.
        CurrentPlayTimeCount.getInstance().stopCount();
        QualityStatistical.getInstance().stopSendStatistical();
        QualityStatistical.getInstance().sendStatistical("", 4);
        // Dereferences whiteboardPresenter without a check.
        whiteboardPresenter.clear();
        living = false;
        MtConfig.isLiving = false;

        if (liveManager != null) {
            liveManager.liveStop();
        }

        // The end-of-live popup is dispatched only when this hook returns true and a promotional
        // presenter exists. It runs before the over view appears.
        if (isLiveEndPopupEnabled() && getPromotionalImagePresenter() != null) {
            getPromotionalImagePresenter().dispatchLiveEndPopup();
        }

        statusView.showOverView();

        if (null != liveListener) liveListener.onLiveStop();
    }

    /**
     * Returns true here. Being public and non-final, it can be overridden in a subclass to
     * suppress the end-of-live popup.
     */
    public boolean isLiveEndPopupEnabled() {
        return true;
    }

    /**
     * 初始化成功后的启动处理
     */
    public void launch() {
        // Status views are settled first, through the same path that handles wait or stop on
        // success.
        onInitSucceeded();

        // The URL is read from static MtConfig and pushed only when both the presenter and the URL
        // exist. An empty URL leaves the whiteboard's current URL unchanged.
        if (whiteboardPresenter != null && !TextUtils.isEmpty(MtConfig.whiteBoradUrl)) {
            whiteboardPresenter.setWhiteBoardUrl(MtConfig.whiteBoradUrl);
        }

        // On a reload (isReload true) the popup list is left as it was, and the configured popups
        // are applied only on a fresh load.
        if (!liveManager.isReload) {
            //直播开关配置
            LifeConfig lifeConfig = getLifeConfig();
            if (lifeConfig != null && lifeConfig.popUps != null && getPromotionalImagePresenter() != null) {
                getPromotionalImagePresenter().setPopupList(lifeConfig.popUps);
            }
        }

        if (null != liveListener) liveListener.onLaunch();
    }

    /**
     * 初始化房间以及各项配置
     */
    @Override
    public void loadData() {
        if (liveManager == null) return;
        // Passes the token held by the base class. It returns silently without a manager, so
        // nothing is loaded.
        liveManager.initLive(mToken);
    }

    /**
     * 添加socket连接监听
     */
    @Override
    public void addSocketConnectionListener(OnSocketConnectListener listener) {
        if (liveManager == null) return;
        liveManager.addOnSocketConnectionListener(listener);
    }

    /**
     * 移除socket连接监听
     */
    @Override
    public void removeSocketConnectionListener(OnSocketConnectListener listener) {
        if (liveManager == null) return;
        liveManager.removeOnSocketConnectionListener(listener);
    }

    /**
     * 清除所有监听
     */
    public void clearOnSocketConnectionListener() {
        // Silently does nothing if no manager is attached.
        if (liveManager == null) return;
        liveManager.clearOnSocketConnectionListener();
    }

    /**
     * 获取房间配置信息
     */
    @Override
    public RoomInfo getRoomInfo() {
        if (liveManager == null) {
            return null;
        }
        return liveManager.getRoomInfo();
    }

    /**
     * 获取用户列表
     */
    @Override
    public void getMemberList(Callback<List<User>> callback) {
        // With no manager the callback is never invoked, so a caller waiting on it gets no answer.
        if (liveManager != null) liveManager.getMemberList(callback);
    }

    /**
     * 获取模块配置
     */
    @Override
    public ModuleConfig getModuleConfig() {
        if (liveManager == null) return null;
        return liveManager.getModuleConfig();
    }

    /**
     * 获取模块配置
     */
    @Override
    public ModuleConfigHelper getModuleConfigHelper() {
        if (liveManager == null) return null;
        return liveManager.getModuleConfigHelper();
    }

    /**
     * 获取课程信息
     */
    @Override
    public CourseInfo getCourseInfo() {
        // No null guard, unlike the other getters.
        return liveManager.getCourseInfo();
    }

    /**
     * @description 发射器发送
     */
    @Override
    public void emit(String event, String data, Callback callback) {
        // An empty or null string payload is dropped without calling the callback. The JSONObject
        // overload has no such check.
        if (TextUtils.isEmpty(data)) return;
        // The interaction check comes before the manager null check. With no manager the status
        // reads "wait" and the module helper is null, so canInteract passes and the call then ends
        // silently at the next line.
        if (!canInteract(callback)) return;
        if (liveManager == null) return;
        liveManager.emit(event, data, callback);
    }

    /**
     * @description 发射器发送
     */
    @Override
    public void emit(String event, JSONObject data, Callback callback) {
        if (!canInteract(callback)) return;
        if (liveManager == null) return;
        liveManager.emit(event, data, callback);
    }

    /**
     * 请求上一页、下一页数据
     */
    @Override
    public void getPageCommand(int dir) {
        if (liveManager == null) return;
        liveManager.getPageCommand(dir);
    }

    public void getPrivateChatList(int pageIndex, Callback<List<ChatEntity>> callback) {
        // Does nothing and never calls back when no manager exists.
        if (liveManager != null) liveManager.getPrivateChatList(pageIndex, callback);
    }

    public void getPrivateChatConversationList() {
        if (liveManager != null) liveManager.getPrivateChatConversationList();
    }

    public void setPrivateChatRead(String roomPrivateId) {
        if (liveManager != null) liveManager.setPrivateChatRead(roomPrivateId);
    }

    public void setOnPrivateChatConversationListener(OnPrivateChatConversationListener listener) {
        if (liveManager != null) liveManager.setOnPrivateChatConversationListener(listener);
    }

    @Override
    public void setOnMemberJoinListener(OnMemberJoinListener listener) {
        if (liveManager != null) liveManager.setOnMemberJoinListener(listener);
    }

    @Override
    public void setOnMemberLeaveListener(OnMemberLeaveListener listener) {
        if (liveManager != null) liveManager.setOnMemberLeaveListener(listener);
    }

    @Override
    public void setExaminationListener(ExaminationListener listener) {
        if (liveManager != null) liveManager.setExaminationListener(listener);
    }

    /**
     * 发送聊天信息
     *
     * @param text     聊天内容
     */
    @Override
    public void sendChatMessage(String text, Callback<ChatEntity> callback) {
        // Goes through canInteract, which may report the refusal through callback.failed before
        // anything is sent.
        if (!canInteract(callback)) return;
        if (liveManager == null) return;
        liveManager.sendChatMessage(text, callback);
    }

    /**
     * 发送私聊信息
     *
     * @param to       私聊对象ID
     * @param text     聊天内容
     */
    @Override
    public void sendChatPrivate(int to, String text, Callback<ChatEntity> callback) {
        // Uses the same gate as public chat. The recipient is an int ID passed through unchanged.
        if (!canInteract(callback)) return;
        if (liveManager == null) return;
        liveManager.sendChatPrivate(to, text, callback);
    }

    /**
     * 发送鲜花 可监听结果
     */
    @Override
    public void sendFlower() {
        // Fire-and-forget; the outcome arrives through the flower dispatch listener.
        if (liveManager != null) liveManager.sendFlower();
    }

    /**
     * 发送投票
     */
    @Override
    public void sendVote(String voteid, String data, Callback callback) {
        // Unlike most forwarders here, a missing manager is reported to the callback as a failure
        // instead of being ignored.
        if (liveManager != null) liveManager.vote(voteid, data, callback);
        else if (null != callback) callback.failed("直播未初始化");
    }

    /**
     * 派发鲜花事件结果监听
     */
    @Override
    public void setHtDispatchFlowerListener(HtDispatchFlowerListener listener) {
        if (liveManager == null) return;
        liveManager.setOnDispatchFlowerListener(listener);
    }

    /**
     * 派发公告事件监听
     */
    @Override
    public void setHtDispatchNoticeListener(HtDispatchNoticeListener listener) {
        if (liveManager == null) return;
        liveManager.setHtDispatchNoticeListener(listener);
    }

    /**
     * 派发问答事件监听
     */
    @Override
    public void setHtDispatchQuestionListener(HtDispatchQuestionListener listener) {
        if (liveManager == null) return;
        liveManager.setOnDispatchQuestionListener(listener);
    }

    /**
     * 派发房间人数事件监听
     */
    @Override
    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener listener) {
        if (liveManager == null) return;
        liveManager.setHtDispatchRoomMemberNumListener(listener);
    }

    /**
     * 派发签到事件监听
     */
    @Override
    public void setHtDispatchSignListener(HtDispatchSignListener listener) {
        if (liveManager != null) liveManager.setHtDispatchSignListener(listener);
    }

    /**
     * 派发聊天事件结果监听
     */
    @Override
    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener) {
        // Calls the manager without a null check, so the manager must exist first.
        liveManager.setOnDispatchChatListener(listener);
    }

    /**
     * 派发滚动公告
     */
    @Override
    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener listener) {
        if (liveManager == null) return;
        liveManager.setOnDispatchAnnounceListener(listener);
    }

    /**
     * 派发投票事件监听
     */
    @Override
    public void setHtVoteListener(HtVoteListener listener) {
        if (liveManager == null) return;
        liveManager.setOnDispatchVoteListener(listener);
    }

    /**
     * 获取投票详情
     */
    @Override
    public void getVoteDetail(String voteId, Callback<VoteDetailEntity> callback) {
        // Also reports a missing manager to the callback.
        if (liveManager != null) liveManager.getVoteDetail(voteId, callback);
        else if (null != callback) callback.failed("直播未初始化");
    }

    /**
     * 派发抽奖事件监听
     */
    @Override
    public void setHtLotteryListener(HtLotteryListener listener) {
        if (liveManager == null) return;
        liveManager.setOnDispatchLotteryListener(listener);
    }

    /**
     * 通用派发事件监听
     */
    @Override
    public void on(String event, HtMessageListener listener) {
        // No null check, unlike the Emitter.Listener overload below.
        liveManager.on(event, listener);
    }

    /**
     * 聊天信息被删除
     */
    @Override
    public void setOnDeleteChatMessageListener(OnDeleteChatMessageListener deleteChatMessageListener) {
        // Requires a non-null manager.
        liveManager.setOnDeleteChatMessageListener(deleteChatMessageListener);
    }

    /**
     * 收到私聊信息
     */
    @Override
    public void setOnChatPrivateMessageListener(OnChatPrivateMessageListener chatPrivateListener) {
        liveManager.setOnChatPrivateMessageListener(chatPrivateListener);
    }

    public LifeConfig getLifeConfig() {
        // Requires a non-null manager. launch calls this on every fresh load.
        return liveManager.getLifeConfig();
    }

    @Override
    public void off() {
        if (liveManager == null) return;
        // With no arguments, the manager's off is called with no event or listener named; with no
        // manager this is a no-op.
        liveManager.off();
    }

    @Override
    public void off(String event) {
        if (liveManager == null) return;
        liveManager.off(event);
    }

    @Override
    public void off(String event, Emitter.Listener listener) {
        if (liveManager == null) return;
        liveManager.off(event, listener);
    }

    @Override
    public void on(String event, Emitter.Listener listener) {
        if (liveManager == null) return;
        liveManager.on(event, listener);
    }

    /**
     * 当前封禁
     */
    @Override
    public void OnMemberForceout() {//封禁
        // The manager is released before the host is told of the ban, so the room is torn down by
        // the time memberForceout runs.
        if (liveManager != null) liveManager.release();
        if (null != liveListener) liveListener.memberForceout();
    }

    /**
     * 被踢出
     */
    @Override
    public void onMemberKick() {//踢出
        // Uses the same order as a ban: release first, then notify through memberKick.
        if (liveManager != null) liveManager.release();
        if (null != liveListener) liveListener.memberKick();
    }

    @Override
    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
    }

    @Override
    public void setNetwork(int netId, NetItem netItem, OnSetNetworkCallback callback) {
    }
    /**
     * 调用此方法设置直播监听器
     */
    @Override
    public void setLiveListener(LiveInListener listener) {
        // Replaces any earlier listener. Passing null stops lifecycle callbacks.
        this.liveListener = listener;
    }

    /**
     * 设置直播前界面
     *
     * @param view 直播前界面
     */
    @Override
    public void setLiveWaitView(View view) {
        if (statusView == null) return;
        // Ignored when no status controller exists, so the view is never stored for later.
        statusView.setWaitView(view);
    }

    /**
     * 设置直播结束界面
     *
     * @param view 直播结束界面
     */
    @Override
    public void setLiveOverView(View view) {
        if(statusView == null)return;
        statusView.setOverView(view);
    }

    @Override
    public void release() {
        // Timing and network singletons are released first, then the video mode is reset and the
        // manager released.
        CheckNetSpeed.getInstance().release();
        LiveTimeHandler.getInstance().release();
        CurrentPlayTimeCount.getInstance().release();
        VideoModeManager.reset();

        if (liveManager != null) {
            liveManager.release();
        }
        // Both static configs get the same mode value, so the SDK-wide config and the statistics
        // config stay in step.
        MtConfig.modeType = 3;
        StatisticalConfig.modeType = 3;
        // Base-class teardown runs before the request queue and cached media URLs are cleared.
        super.release();
        RequestQueueManager.getInstance().release();
        MediaUrlConfig.getInstance().clear();
        if (liveListener != null) {
            // Dropping the listener means later lifecycle events reach no host code.
            liveListener = null;
        }
    }

    /**
     * 重载房间，清除房间所有数据，并重新拉取
     */
    @Override
    public void reload() {
        // API client, manager state and whiteboard are reset before anything is fetched again. The
        // manager and presenter must both be non-null.
        ApiClient.reset();
        liveManager.reset();
        whiteboardPresenter.clear();
        // Marking the reload makes launch keep the existing popup list instead of reapplying the
        // configured one.
        liveManager.isReload = true;
        LiveTimeHandler.getInstance().resetAll();
        // Counting stops here, and onLiveStarted restarts it from the manager's total.
        CurrentPlayTimeCount.getInstance().stopCount();
        VideoModeManager.reset();
        load();
    }

    @Override
    public void setVideoConnectListener(VideoConnectListener listener) {

    }

    public IWhiteBoardOperator getWhiteboardOperator() {
        if (whiteboardOperator == null) {
            // Built once around whatever whiteboardPresenter is at the first call. If the
            // presenter is replaced later, the cached operator does not follow.
            whiteboardOperator = new WhiteBoardOperator(whiteboardPresenter);
        }
        return whiteboardOperator;
    }

    /**
     * 设置白板是否可显示
     */
    public void setWhiteboardViewVisible(int visible) {
        if (whiteboardPresenter == null) return;
        whiteboardPresenter.setWhiteboardViewVisible(visible);
    }

    /**
     * 获取白板是否可显示
     */
    public int getWhiteboardViewVisible() {
        // With no presenter, visible is reported as the default.
        if (whiteboardPresenter == null) return View.VISIBLE;
        return whiteboardPresenter.getWhiteboardViewVisible();
    }

    @Override
    public void onResume() {
        // Without a token nothing can be loaded, so resume is ignored until setToken or init
        // supplies one.
        if (TextUtils.isEmpty(mToken)) return;

        // In background-pause mode every resume loads again. Example: first resume, pendingLoad
        // true, so isReload is untouched and a fresh load runs; second resume, pendingLoad false,
        // so isReload becomes true and launch keeps the popups.
        if (pauseInBackground) {
            if(!pendingLoad && liveManager != null){
                liveManager.isReload = true;
            }
            pendingLoad = false;
            VideoModeManager.reset();
            load();
        } else {
            // Otherwise only the first resume loads. pendingLoad is cleared after load in this
            // branch but before it in the branch above.
            if (pendingLoad) {
                load();
                pendingLoad = false;
            }
        }
    }

    @Override
    public String getInitLiveStatus() {
        // A missing manager reads as "wait", so canInteract treats an uninitialised room as before
        // class.
        if (liveManager == null) return "wait";
        return liveManager.getInitLiveStatus();
    }

    /**
     * 获取推广图Presenter
     *
     * @return 推广图Presenter
     */
    public PromotionalImagePresenterImpl getPromotionalImagePresenter() {
        if (liveManager == null) return null;
        return liveManager.getPromotionalImagePresenter();
    }

    /**
     * 获取派发的推广图列表
     *
     * @return 派发的推广图列表
     */
    public List<PopupItem> getDispatchedPromotionalImageList() {
        // Returns null when either the manager or its promotional presenter is absent.
        if (getPromotionalImagePresenter() != null) {
            return getPromotionalImagePresenter().getDispatchedPromotionalImageList();
        }
        return null;
    }

    public IExaminationOperator getExaminationOperator() {
        if (liveManager == null) return null;
        return liveManager.getExaminationOperator();
    }

    @Override
    public void setPromotionalImageListener(OnPromotionalImageListener listener){
        if(liveManager != null){
            liveManager.setPromotionalImageListener(listener);
        }
    }

    /**
     * 推广图点击
     */
    @Override
    public void setPromotionalImageClick(String popupId, int type, int contentId, String url, String callbackParams, Callback<String> callback) {
        if (liveManager != null) {
            // Silently does nothing when no manager exists, so the callback is not invoked.
            liveManager.setPromotionalImageClick(popupId, type, contentId, url, callbackParams, callback);
        }
    }

    @Override
    public void sendScore(Map<String, Object> scoreLogMap, Callback callback) {
    }

    /**
     * 发送分数
     */
    @Override
    public void sendScore(int score, int roleId, int userId, String answerId, Callback callback) {

    }

    /**
     * Blocks interaction only in "wait" or "stop" when the matching before-class or after-class
     * chat module is disabled. For example, in "stop" with the after-class module off, the
     * callback gets "直播已结束，不允许互动哦!" and false is returned. A null helper or any other status
     * allows interaction.
     */
    private boolean canInteract(Callback callback) {
        if (TextUtils.equals("wait", getInitLiveStatus())) {
            ModuleConfigHelper modeuleConfigHelper = getModuleConfigHelper();
            if (modeuleConfigHelper != null) {
                if (!modeuleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_BEFORECLASS_LIVE_CHAT)) {
                    if (callback != null) {
                        callback.failed("还没上课哦!");
                    }
                    return false;
                }
            }
        } else if (TextUtils.equals("stop", getInitLiveStatus())) {
            ModuleConfigHelper modeuleConfigHelper = getModuleConfigHelper();
            if (modeuleConfigHelper != null) {
                if (!modeuleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_AFTERCLASS_LIVE_CHAT)) {
                    if (callback != null) {
                        callback.failed("直播已结束，不允许互动哦!");
                    }
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isLiving() {
        // Reports this instance's field rather than the static MtConfig.isLiving, though the two
        // are set together.
        return living;
    }
}
