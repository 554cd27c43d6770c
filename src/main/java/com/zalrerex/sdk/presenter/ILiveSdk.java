/*
 * Declares the live-room interface: listener setters for room events, vote, chat and member calls
 * that answer through Callback, raw socket emit and subscribe in socket.io Emitter style, and
 * synchronous getters for room, course, promotional image and initial status data. Calls with a
 * Callback are answered asynchronously, while the getters return values directly.
 */
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchFlowerListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnChatPrivateMessageListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPromotionalImageListener;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.VoteDetailEntity;

import io.socket.emitter.Emitter;

import java.util.List;

import org.json.JSONObject;

public interface ILiveSdk {

    void setLiveListener(LiveInListener listener);

    void setHtVoteListener(HtVoteListener liveVoteListener);

    void setHtLotteryListener(HtLotteryListener lotteryListener);

    /**
     * Only getVoteDetail fixes the callback's result type, as VoteDetailEntity. sendVote and
     * getAllVotes take a raw Callback, so their result type is not set by this interface.
     */
    void getVoteDetail(String voteId, Callback<VoteDetailEntity> callback);

    void sendVote(String id, String value, Callback callback);

    /**
     * The vote statuses to fetch are passed as an int array.
     */
    void getAllVotes(int[] voteStatus, final Callback callback);

    void setHtDispatchQuestionListener(HtDispatchQuestionListener htDispatchQuestionListener);

    void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener htDispatchRollAnnounceListener);

    void setHtDispatchChatMessageListener(HtDispatchChatMessageListener htDispatchChatMessageListener);

    void setHtDispatchFlowerListener(HtDispatchFlowerListener htDispatchFlowerListener);

    void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener htDispatchRoomMemberNumListener);

    void setPromotionalImageListener(OnPromotionalImageListener promotionalImageListener);

    void setHtDispatchNoticeListener(HtDispatchNoticeListener htDispatchNoticeListener);

    void setOnDeleteChatMessageListener(OnDeleteChatMessageListener onDeleteChatMessageListener);

    void setExaminationListener(ExaminationListener examinationListener);

    void setOnChatPrivateMessageListener(OnChatPrivateMessageListener chatSpecialMessageListener);

    /**
     * The two emit overloads differ only in the payload form, a plain String or a JSONObject, and
     * both report through a Callback.
     */
    void emit(String event, String message, Callback callback);

    void emit(final String event, JSONObject message, Callback callback);

    /**
     * Listeners use the socket.io client's Emitter.Listener type. The three off forms cover
     * removing all listeners, all listeners for one event, or one specific listener.
     */
    void on(String event, Emitter.Listener listener);

    void off(String event);

    void off();

    void off(String event, Emitter.Listener callback);

    /**
     * Both chat sends return the resulting ChatEntity through the callback. A private message
     * targets a numeric user id.
     */
    void sendChatMessage(String message, Callback<ChatEntity> callback);

    void sendChatPrivate(int userId, String message, Callback<ChatEntity> callback);


    /**
     * The member list is delivered asynchronously through the callback, unlike the room and course
     * getters below, which return directly.
     */
    void getMemberList(final Callback<List<User>> callback);

    RoomInfo getRoomInfo();

    CourseInfo getCourseInfo();

    /**
     * sendFlower takes no callback, so its outcome is not reported through this interface.
     */
    void sendFlower();

    void setOnMemberJoinListener(OnMemberJoinListener onMemberJoinListener);

    void setOnMemberLeaveListener(OnMemberLeaveListener memberLeaveListener);

    /**
     * This returns the promotional images already dispatched as a list, synchronously.
     */
    List<PopupItem> getDispatchedPromotionalImageList();

    /**
     * The initial live status is exposed as a String, not as a typed value.
     */
    String getInitLiveStatus();
}
