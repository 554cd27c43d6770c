// Stand-in for the live-room SDK's LivePresenter (not served by the registry): the live-room API the room view offers.
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import io.socket.emitter.Emitter;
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
import org.json.JSONObject;
import java.util.List;
import com.zalrerex.sdk.event.LiveInListener;
import java.util.Map;
import com.zalrerex.sdk.module.ModuleConfig;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPromotionalImageListener;
import com.zalrerex.sdk.event.OnSocketConnectListener;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.event.VideoConnectListener;
import android.view.View;
import com.zalrerex.sdk.module.VoteDetailEntity;

public interface LivePresenter {
    void addSocketConnectionListener(OnSocketConnectListener listener);

    void removeSocketConnectionListener(OnSocketConnectListener listener);

    RoomInfo getRoomInfo();

    void getMemberList(Callback<List<User>> callback);

    ModuleConfig getModuleConfig();

    ModuleConfigHelper getModuleConfigHelper();

    CourseInfo getCourseInfo();

    void emit(String event, String data, Callback callback);

    void emit(String event, JSONObject data, Callback callback);

    void setOnMemberJoinListener(OnMemberJoinListener listener);

    void setOnMemberLeaveListener(OnMemberLeaveListener listener);

    void setExaminationListener(ExaminationListener listener);

    void sendChatMessage(String text, Callback<ChatEntity> callback);

    void sendChatPrivate(int to, String text, Callback<ChatEntity> callback);

    void sendFlower();

    void sendVote(String voteid, String data, Callback callback);

    void setHtDispatchFlowerListener(HtDispatchFlowerListener listener);

    void setHtDispatchNoticeListener(HtDispatchNoticeListener listener);

    void setHtDispatchQuestionListener(HtDispatchQuestionListener listener);

    void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener listener);

    void setHtDispatchSignListener(HtDispatchSignListener listener);

    void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener);

    void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener listener);

    void setHtVoteListener(HtVoteListener listener);

    void getVoteDetail(String voteId, Callback<VoteDetailEntity> callback);

    void setHtLotteryListener(HtLotteryListener listener);

    void on(String event, HtMessageListener listener);

    void setOnDeleteChatMessageListener(OnDeleteChatMessageListener deleteChatMessageListener);

    void setOnChatPrivateMessageListener(OnChatPrivateMessageListener chatPrivateListener);

    void off();

    void off(String event);

    void off(String event, Emitter.Listener listener);

    void on(String event, Emitter.Listener listener);

    void setLiveListener(LiveInListener listener);

    void setLiveWaitView(View view);

    void setLiveOverView(View view);

    void setVideoConnectListener(VideoConnectListener listener);

    String getInitLiveStatus();

    void setPromotionalImageListener(OnPromotionalImageListener listener);

    void setPromotionalImageClick(String popupId, int type, int contentId, String url, String callbackParams, Callback<String> callback);

    void sendScore(Map<String, Object> scoreLogMap, Callback callback);

    void sendScore(int score, int roleId, int userId, String answerId, Callback callback);

    boolean isLiving();
}
