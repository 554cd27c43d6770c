/*
 * Response envelope with a code, a message and a list of chat entries, parsed from a JSON string
 * by objectFromData.
 */
package com.zalrerex.sdk.model.gson;

import com.zalrerex.sdk.module.ChatEntity;

import java.util.List;

import style.ViewStyler;

public class GetPrivateChatListGson {
    public int code;
    public String msg;
    public List<ChatEntity> data;

    public static GetPrivateChatListGson objectFromData(String str) {
        return ViewStyler.fromJson(str, GetPrivateChatListGson.class);
    }
}
