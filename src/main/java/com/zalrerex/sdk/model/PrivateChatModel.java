/*
 * Requests private chat messages for a broadcast, and the list of private chat conversations,
 * through ApiClient. Each request's observer is kept in the inherited field so release() can
 * dispose it.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;

import java.util.List;

public class PrivateChatModel extends BaseModel{
    public void getPrivateChatList(int broadcastId,final Callback<List<ChatEntity>> callback) {
        ApiClient.getPrivateChatList(broadcastId, observer = new PrivateChatListObserver(this, callback));
    }

    public void getPrivateChatConversationList(final Callback<List<PrivateChatConversationInfo>> callback) {
        // The conversation list is requested with a fixed first argument of 0, unlike the chat
        // list, which passes the caller's broadcastId.
        ApiClient.getPrivateChatConversationList(0, observer = new PrivateChatConversationListObserver(this, callback));
    }

}
