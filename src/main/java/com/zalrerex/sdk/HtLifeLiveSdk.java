/*
 * A lazily created singleton implementing ILiveSdk that forwards nearly every call to one
 * LiveInteractionView, which init() builds from InitParams. While that controller is null (before
 * init() or after release()), most methods silently do nothing or return null, "", 1F or false.
 * getNetworkList, setNetwork and sendLike instead report "sdk未初始化" through their callback. Three
 * setters (broadcast, goods update, like) bypass the controller and register with ListenerManager
 * under numeric keys, so they work before init(). release() tears everything down and clears the
 * singleton, so the next getInstance() returns a fresh object that needs init() and all controller
 * listeners set again.
 */
package com.zalrerex.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.controller.LiveInteractionView;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.event.HtBroadcastListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchFlowerListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnGoodsUpdateListener;
import com.zalrerex.sdk.event.OnLikeListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPrivateChatConversationListener;
import com.zalrerex.sdk.event.OnPromotionalImageListener;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.model.LiveEventModel;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.InitParams;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.VoteDetailEntity;
import com.zalrerex.sdk.presenter.IExaminationOperator;
import com.zalrerex.sdk.presenter.ILiveSdk;
import com.zalrerex.utils.PreventRepeatedUtil;

import io.socket.emitter.Emitter;

import java.util.List;

import org.json.JSONObject;

public class HtLifeLiveSdk implements ILiveSdk {
    /**
     * Created on first getInstance() and set back to null by release(); callers holding an old
     * reference keep an object whose controller is null.
     */
    private static HtLifeLiveSdk instance;
    /**
     * Non-null only between init() and release(). Every forwarding method checks it first, which
     * is what turns calls on an uninitialised SDK into no-ops.
     */
    private LiveInteractionView lifeController;

    public static HtLifeLiveSdk getInstance() {
        // Double-checked lazy creation: the outer check skips locking once the instance exists,
        // and the inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (HtSdk.class) {
                if (instance == null) {
                    instance = new HtLifeLiveSdk();
                }
            }
        }
        return instance;
    }

    /**
     * 发送信令
     *
     * @param event   信令key
     * @param message 信令内容
     * @param ack     回调
     */
    @Override
    public void emit(String event, String message, Callback ack) {
        // Without a controller the signal is dropped and ack is never invoked, so callers waiting
        // on ack get no reply.
        if (lifeController != null) {
            lifeController.emit(event, message, ack);
        }
    }

    /**
     * 发送信令
     *
     * @param event   信令key
     * @param json    信令内容
     * @param ack     回调
     */
    @Override
    public void emit(String event, JSONObject json, Callback ack) {
        if (lifeController != null) {
            lifeController.emit(event, json, ack);
        }
    }

    /**
     * 获取所有投票
     * @param callback 回调
     */
    public void getAllVotes(Callback callback) {
        // Does nothing before init() or after release(), like the other facade calls. The false
        // flag and -1 are passed through unchanged.
        if (lifeController == null) return;
        // The token is read from the controller's mToken field at call time, so it reflects the
        // controller created by the latest init().
        LiveEventModel.getInstance().getVotes(false, lifeController.mToken, -1, callback);
    }

    /**
     * 获取指定投票
     *
     * @param votes    投票
     * @param callback 回调
     */
    @Override
    public void getAllVotes(int[] votes, Callback callback) {
        // Same behaviour as the overload above. The votes array goes to getVotes as given.
        if (lifeController == null) return;
        // The only difference from the no-array overload is the extra votes argument passed before
        // callback.
        LiveEventModel.getInstance().getVotes(false, lifeController.mToken, -1, votes, callback);
    }

    /**
     * 获取课程信息
     * @return 课程信息
     */
    @Override
    public CourseInfo getCourseInfo() {
        // Returns null until init() has run, so callers must null-check the result.
        if (lifeController != null) return lifeController.getCourseInfo();
        return null;
    }

    /**
     * 获取已下发的图片
     * @return 图片列表
     */
    @Override
    public List<PopupItem> getDispatchedPromotionalImageList() {
        if (lifeController == null) {
            return null;
        }
        // Returns whatever list the controller holds; null is only returned here when the SDK is
        // not initialised.
        return lifeController.getDispatchedPromotionalImageList();
    }

    /**
     * 获取考试操作接口
     */
    public IExaminationOperator getExaminationOperator() {
        // Null when uninitialised, so examination operations cannot be reached before init().
        return lifeController != null ? lifeController.getExaminationOperator() : null;
    }

    /**
     * 获取房间初始直播状态
     */
    @Override
    public String getInitLiveStatus() {
        // Uses an empty string rather than null for the uninitialised case, so callers can compare
        // the status without a null check.
        return lifeController != null ? lifeController.getInitLiveStatus() : "";
    }

    /**
     * 获取配置数据
     */
    public LifeConfig getLifeConfig() {
        if (lifeController != null) {
            // Null before init() or after release().
            return lifeController.getLifeConfig();
        }
        return null;
    }

    /**
     * 获取成员集合
     * @param callback 回调
     */
    @Override
    public void getMemberList(Callback<List<User>> callback) {
        if (lifeController != null) {
            // Without a controller the callback is never invoked.
            lifeController.getMemberList(callback);
        }
    }


    /**
     * 获取模块配置
     */
    public ModuleConfigHelper getModuleConfigHelper() {
        if (lifeController != null) {
            return lifeController.getModuleConfigHelper();
        }
        return null;
    }

    /**
     * 获取线路列表
     * @param callback 回调
     */
    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        if (lifeController == null) {
            // Unlike most methods, this one reports the uninitialised state through the callback
            // instead of returning silently. A null callback therefore throws NullPointerException
            // here.
            callback.onGetChoicesError("sdk未初始化");
            return;
        }
        lifeController.getNetworkList(callback);
    }

    public float getPlayVolume() {
        // Reports 1F as the volume when there is no controller, regardless of any earlier
        // setPlayVolume call on a released controller.
        return lifeController != null ? lifeController.getVolume() : 1F;
    }

    /**
     * 拉取私聊列表
     */
    public void getPrivateChatConversationList() {
        // Results are delivered through the listener given to
        // setOnPrivateChatConversationListener, so that listener should be set on the same
        // controller first.
        if (lifeController != null) lifeController.getPrivateChatConversationList();
    }

    /**
     * 拉取私聊聊天记录
     * @param userId   用户id
     * @param callback 回调
     */
    public void getPrivateChatList(int userId, Callback<List<ChatEntity>> callback) {
        // Silently ignored when uninitialised; callback is not called.
        if (lifeController != null) lifeController.getPrivateChatList(userId, callback);
    }

    /**
     * 获取房间信息
     */
    @Override
    public RoomInfo getRoomInfo() {
        // Null when uninitialised.
        return lifeController != null ? lifeController.getRoomInfo() : null;
    }

    /**
     * 获取投票详情
     * @param id       投票id
     * @param callback 回调信息
     */
    @Override
    public void getVoteDetail(String id, Callback<VoteDetailEntity> callback) {
        if (lifeController != null) {
            // Without a controller the callback never fires.
            lifeController.getVoteDetail(id, callback);
        }
    }

    public void hideVideo() {
        if (lifeController != null) {
            // No-op before init().
            lifeController.hideVideo();
        }
    }

    public void init(Context context, InitParams params) {
        // Each call builds a new controller and overwrites the field. Listeners and views set on a
        // previous controller do not carry over, so setters must be called after init(). params
        // must be non-null.
        lifeController = new LiveInteractionView(context, params.whiteboardViewContainer,
                params.videoViewContainer, params.token);
        // The desktop container is optional; when absent, it can still be attached later through
        // setDesktopVideoContainer.
        if (params.desktopVideoContainer != null) {
            lifeController.setDesktopVideoContainer(params.desktopVideoContainer);
        }
        // Both scale modes are always applied, taken straight from params, even when no desktop
        // container was given.
        lifeController.setVideoScaleMode(params.videoScaleMode);
        lifeController.setDesktopVideoScaleMode(params.desktopVideoScaleMode);
    }

    public boolean isInited() {
        // True only between init() and release().
        return lifeController != null;
    }

    public boolean isVideoShow() {
        // False when uninitialised, without asking the controller.
        return lifeController != null && lifeController.isVideoShow();
    }

    /**
     * 取消所有事件监听
     */
    @Override
    public void off() {
        if (lifeController != null) {
            // Only affects listeners registered on the current controller through on();
            // ListenerManager registrations are untouched.
            lifeController.off();
        }
    }

    /**
     * 根据事件名取消事件监听
     * @param event 事件名
     */
    @Override
    public void off(String event) {
        if (lifeController != null) {
            // Removes every listener for this one event name on the controller.
            lifeController.off(event);
        }
    }

    /**
     * 取消单个事件监听
     * @param event    事件名
     * @param listener 监听
     */
    @Override
    public void off(String event, Emitter.Listener listener) {
        if (lifeController != null) {
            // Removes only the given listener instance for the event.
            lifeController.off(event, listener);
        }
    }

    /**
     * 设置事件监听
     * @param event    事件名
     * @param listener 监听
     */
    @Override
    public void on(String event, Emitter.Listener listener) {
        if (lifeController != null) {
            // A listener registered before init() is dropped, not queued, so call init() first.
            lifeController.on(event, listener);
        }
    }

    public void onPause() {
        if (lifeController != null) {
            // Host activity lifecycle calls are forwarded only while a controller exists.
            lifeController.onPause();
        }
    }

    public void onResume() {
        if (lifeController != null) {
            // Paired with onPause(); no-op when uninitialised.
            lifeController.onResume();
        }
    }

    public void onStop() {
        if (lifeController != null) {
            // No-op when uninitialised.
            lifeController.onStop();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        //clear listeners
        ListenerManager.getInstance().release();
        // The controller is released and then nulled, so every later call on this object becomes a
        // no-op until a new init().
        if (lifeController != null) {
            lifeController.release();
            lifeController = null;
        }
        //clear cfg
        MtConfig.reset();
        // Runs whether or not the SDK was initialised, so release() is valid on a
        // never-initialised instance.
        StatisticalConfig.reset();
        // Clearing the singleton makes the next getInstance() create a new object; any old
        // reference held elsewhere keeps a null controller.
        instance = null;
    }

    /**
     * 重新加载
     */
    public void reload() {
        // Throttled through PreventRepeatedUtil under the key "htsdk_reload". A call that the
        // utility rejects as a repeat returns without reloading.
        if (!PreventRepeatedUtil.canClickable("htsdk_reload")) {
            return;
        }
        if (lifeController != null) {
            // Reload goes to the existing controller; it does not create one, so init() is still
            // required.
            lifeController.reload();
        }
    }

    /**
     * 服务器LOG记录
     * @param msg    日志消息
     * @param ack    回调
     */
    public void report(String msg, Callback ack) {
        if(lifeController != null){
            // Log message and ack are dropped when uninitialised.
            lifeController.sendReport(msg,ack);
        }
    }

    /**
     * 发送聊天信令
     * @param content  消息内容
     * @param callback 回调
     */
    @Override
    public void sendChatMessage(String content, Callback<ChatEntity> callback) {
        if (lifeController != null) {
            // When uninitialised the message is not sent and the callback never fires.
            lifeController.sendChatMessage(content, callback);
        }
    }

    /**
     * 发送私聊消息
     * @param userId   用户id
     * @param content  消息内容
     * @param callback 回调
     */
    @Override
    public void sendChatPrivate(int userId, String content, Callback<ChatEntity> callback) {
        if (lifeController != null) {
            // Same no-op behaviour as sendChatMessage when there is no controller.
            lifeController.sendChatPrivate(userId, content, callback);
        }
    }

    /**
     * 发送送花信令
     */
    @Override
    public void sendFlower() {
        if (lifeController != null) {
            // Fire-and-forget; there is no callback, so a call before init() is lost without
            // notice.
            lifeController.sendFlower();
        }
    }

    /**
     * 发送点赞
     * @param likeType 点赞类型
     * @param callback 回调
     */
    public void sendLike(int likeType, Callback<Integer> callback) {
        if (lifeController == null) {
            // Reports the uninitialised state through failed(); callback must therefore be
            // non-null.
            callback.failed("sdk未初始化");
            return;
        }
        lifeController.sendLike(likeType, callback);
    }

    /**
     * 发送投票
     * @param voteId   投票id
     * @param answer   投票答案
     * @param callback 回调
     */
    @Override
    public void sendVote(String voteId, String answer, Callback callback) {
        if (lifeController != null) {
            // Callback is not invoked when uninitialised.
            lifeController.sendVote(voteId, answer, callback);
        }
    }

    /**
     * 设置桌面共享视频容器
     * @param viewGroup 容器
     */
    public void setDesktopVideoContainer(ViewGroup viewGroup) {
        // The brace-less if covers only the next statement.
        if (lifeController != null)
            lifeController.setDesktopVideoContainer(viewGroup);
    }

    /**
     * 设置桌面共享视频比例模式
     *
     * @param mode 比例模式
     */
    public void setDesktopVideoScaleMode(int mode) {
        if (lifeController == null) {
            return;
        }
        // Early return keeps the null check and the call separate; the effect matches the other
        // guarded setters.
        lifeController.setDesktopVideoScaleMode(mode);
    }

    /**
     * 设置考试事件回调
     * @param examinationListener 回调
     */
    @Override
    public void setExaminationListener(ExaminationListener examinationListener) {
        if (lifeController != null) {
            // Set on the controller, so it is lost on release() and must be set again after a new
            // init().
            lifeController.setExaminationListener(examinationListener);
        }
    }

    public void setHtBroadcastListener(HtBroadcastListener htBroadcastListener) {
        // Goes straight to ListenerManager under key 4097 without touching the controller, so it
        // can be called before init(). release() calls ListenerManager release.
        ListenerManager.getInstance().setListener(4097, htBroadcastListener);
    }

    /**
     * 设置聊天消息监听
     * @param htDispatchChatMessageListener 监听
     */
    @Override
    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener htDispatchChatMessageListener) {
        if (lifeController != null) {
            // Held by the controller; must be set after init().
            lifeController.setHtDispatchChatMessageListener(htDispatchChatMessageListener);
        }
    }

    /**
     * 设置送花信令监听
     * @param htDispatchFlowerListener 监听
     */
    @Override
    public void setHtDispatchFlowerListener(HtDispatchFlowerListener htDispatchFlowerListener) {
        if (lifeController != null) {
            // Held by the controller; a call before init() is ignored.
            lifeController.setHtDispatchFlowerListener(htDispatchFlowerListener);
        }
    }

    /**
     * 设置公告信令监听
     * @param htDispatchNoticeListener 监听
     */
    @Override
    public void setHtDispatchNoticeListener(HtDispatchNoticeListener htDispatchNoticeListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setHtDispatchNoticeListener(htDispatchNoticeListener);
        }
    }


    /**
     * 设置问答信令监听
     * @param htDispatchQuestionListener 监听
     */
    @Override
    public void setHtDispatchQuestionListener(HtDispatchQuestionListener htDispatchQuestionListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setHtDispatchQuestionListener(htDispatchQuestionListener);
        }
    }

    /**
     * 设置滚动公告信令监听
     * @param htDispatchRollAnnounceListener 监听
     */
    @Override
    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener htDispatchRollAnnounceListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setHtDispatchRollAnnounceListener(htDispatchRollAnnounceListener);
        }
    }


    /**
     * 设置在线人数信令监听
     * @param htDispatchRoomMemberNumListener 监听
     */
    @Override
    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener htDispatchRoomMemberNumListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setHtDispatchRoomMemberNumListener(htDispatchRoomMemberNumListener);
        }
    }

    /**
     * 设置抽奖信令监听
     * @param htLotteryListener 监听
     */
    @Override
    public void setHtLotteryListener(HtLotteryListener htLotteryListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setHtLotteryListener(htLotteryListener);
        }
    }


    /**
     * 设置投票信令监听
     * @param htVoteListener 监听
     */
    @Override
    public void setHtVoteListener(HtVoteListener htVoteListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setHtVoteListener(htVoteListener);
        }
    }

    /**
     * 设置邀请列表分页大小
     * @param pageSize 分页大小
     */
    public void setInvitationListPageSize(int pageSize) {
        if (lifeController != null) {
            // Forwards to the controller's setPageSize, which is used for the invitation list
            // paging below.
            lifeController.setPageSize(pageSize);
        }
    }

    /**
     * 设置直播监听
     * @param liveListener 监听
     */
    @Override
    public void setLiveListener(LiveInListener liveListener) {
        if (lifeController != null) {
            // Held by the controller; set after init().
            lifeController.setLiveListener(liveListener);
        }
    }

    /**
     * 设置直播结束的view
     * @param overView 视图
     */
    public void setLiveOverView(View overView) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setLiveOverView(overView);
        }
    }

    /**
     * 设置直播未开始状态时显示的view
     * @param waitView 视图
     */
    public void setLiveWaitView(View waitView) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setLiveWaitView(waitView);
        }
    }

    /**
     * 设置加载失败的View
     * @param loadFailView 视图
     */
    public void setLoadFailView(View loadFailView) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setLoadFailView(loadFailView);
        }
    }

    public void setLoadingView(View loadingView) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setLoadingView(loadingView);
        }
    }

    /**
     * 切换线路
     *
     * @param ackIndex   序号
     * @param item       NetItem
     * @param controller 回调
     */
    public void setNetwork(int ackIndex, NetItem item, OnSetNetworkCallback controller) {
        if (lifeController == null) {
            // Like getNetworkList, reports the uninitialised state through onSwitchError, so the
            // callback must be non-null.
            controller.onSwitchError("sdk未初始化");
            return;
        }
        // ackIndex and item are passed through unchanged.
        lifeController.setNetwork(ackIndex, item, controller);
    }

    /**
     * 设置私聊消息回调
     * @param listener 回调
     */
    @Override
    public void setOnChatPrivateMessageListener(OnChatPrivateMessageListener listener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setOnChatPrivateMessageListener(listener);
        }
    }

    /**
     * 设置删除信息回调
     * @param onDeleteChatMessageListener 回调
     */
    @Override
    public void setOnDeleteChatMessageListener(OnDeleteChatMessageListener onDeleteChatMessageListener) {
        if(lifeController != null){
            // Ignored when uninitialised.
            lifeController.setOnDeleteChatMessageListener(onDeleteChatMessageListener);
        }
    }

    /**
     * 设置商品更新回调
     * @param onGoodsUpdateListener 回调
     */
    public void setOnGoodsUpdateListener(OnGoodsUpdateListener onGoodsUpdateListener) {
        // Registered in ListenerManager under key 16387, independent of the controller, so it
        // works before init().
        ListenerManager.getInstance().setListener(16387, onGoodsUpdateListener);
    }


    public void setOnLikeListener(OnLikeListener likeListener) {
        // Registered in ListenerManager under key 16385; works without init(), like the goods
        // listener.
        ListenerManager.getInstance().setListener(16385, likeListener);
    }

    /**
     * 设置用户进入监听
     * @param onMemberJoinListener 监听
     */
    @Override
    public void setOnMemberJoinListener(OnMemberJoinListener onMemberJoinListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setOnMemberJoinListener(onMemberJoinListener);
        }
    }

    /**
     * 设置用户离开监听
     * @param onMemberLeaveListener 监听
     */
    @Override
    public void setOnMemberLeaveListener(OnMemberLeaveListener onMemberLeaveListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setOnMemberLeaveListener(onMemberLeaveListener);
        }
    }

    /**
     * 设置拉取私聊列表的回调
     * @param listener 监听
     */
    public void setOnPrivateChatConversationListener(OnPrivateChatConversationListener listener) {
        // Needed before getPrivateChatConversationList() so its results have somewhere to go.
        if (lifeController != null) lifeController.setOnPrivateChatConversationListener(listener);
    }

    public void setOnVideoChangeListener(OnVideoChangeListener onVideoChangeListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setOnVideoChangeListener(onVideoChangeListener);
        }
    }

    public void setPlayVolume(float volume) {
        if (lifeController != null) {
            // Ignored when uninitialised; getPlayVolume then reports 1F.
            lifeController.setVolume(volume);
        }
    }

    public void setPrivateChatRead(String id) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setPrivateChatRead(id);
        }
    }

    /**
     * 设置弹窗图片点击
     * @param id                弹窗id
     * @param isExtendAttribute 是否扩展属性
     * @param action            打开类型
     * @param url               url
     * @param newTitle          标题
     * @param callback          回调
     */
    public void setPromotionalImageClick(String id, int isExtendAttribute, int action, String url, String newTitle, Callback<String> callback) {
        if (lifeController != null) {
            // All six arguments go to the controller unchanged; the callback never fires when
            // uninitialised.
            lifeController.setPromotionalImageClick(id, isExtendAttribute, action, url, newTitle, callback);
        }
    }

    /**
     * 设置弹窗监听
     * @param promotionalImageListener 监听
     */
    @Override
    public void setPromotionalImageListener(OnPromotionalImageListener promotionalImageListener) {
        if (lifeController != null) {
            // Ignored when uninitialised.
            lifeController.setPromotionalImageListener(promotionalImageListener);
        }
    }

    /**
     * 设置视频比例模式
     *
     * @param mode 比例模式
     */
    public void setVideoScaleMode(int mode) {
        if (lifeController == null) {
            return;
        }
        // Changes the mode after init(); the initial mode comes from InitParams.
        lifeController.setVideoScaleMode(mode);
    }


    /**
     * 设置视频容器
     * @param viewGroup 容器
     */
    public void setVideoViewContainer(ViewGroup viewGroup) {
        if (lifeController != null)
            lifeController.setVideoContainer(viewGroup);
    }

    /**
     * 设置预热视频容器
     * @param viewGroup 容器
     */
    public void setWarmUpVideoContainer(ViewGroup viewGroup) {
        if (lifeController != null)
            lifeController.setWarmUpContainer(viewGroup);
    }

    /**
     * 设置白板容器
     * @param viewGroup 容器
     */
    public void setWhiteboardViewContainer(ViewGroup viewGroup) {
        if (lifeController != null)
            lifeController.setWhiteboardContainer(viewGroup);
    }

    public void showVideo() {
        if (lifeController != null) {
            // Counterpart of hideVideo(); no-op when uninitialised.
            lifeController.showVideo();
        }
    }

    ///////////////////邀请///////////////////

    public void getFirstPageInvitationList(Callback<List<InvitationItem>> callback) {
        // The first page is requested through the controller's canInteract with this callback;
        // nothing is fetched when uninitialised.
        if (lifeController != null) lifeController.canInteract(callback);
    }


    public void getInvitationCardInfo(Callback<InvitationCardInfo> callback) {
        // Delegates to fetchInvitationCardInfo; the callback never fires when uninitialised.
        if (lifeController != null) lifeController.fetchInvitationCardInfo(callback);
    }

    public void getNextPageInvitationList(Callback<List<InvitationItem>> callback) {
        // Continues paging from the controller's current position, so getFirstPageInvitationList
        // should be called on the same controller first.
        if (lifeController != null) lifeController.fetchNextPageInvitations(callback);
    }

}
