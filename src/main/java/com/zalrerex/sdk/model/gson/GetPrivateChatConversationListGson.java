/*
 * Response envelope holding a code, a message and the list of private-chat conversations;
 * objectFromData turns a JSON string into it through ViewStyler.fromJson.
 */
package com.zalrerex.sdk.model.gson;

import com.zalrerex.sdk.module.PrivateChatConversationInfo;

import java.util.List;

import style.ViewStyler;

public class GetPrivateChatConversationListGson {
    public int code;
    public String msg;
    public List<PrivateChatConversationInfo> data;

    public static GetPrivateChatConversationListGson objectFromData(String str) {
        return ViewStyler.fromJson(str, GetPrivateChatConversationListGson.class);
    }
}
