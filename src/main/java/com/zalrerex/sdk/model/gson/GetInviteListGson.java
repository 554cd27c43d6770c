/*
 * Response envelope with a code, a message, a total count and one list of invitation items, built
 * from a JSON string by objectFromData.
 */
package com.zalrerex.sdk.model.gson;

import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

import style.ViewStyler;

public class GetInviteListGson {
    public int code;
    public String msg;
    public int total;
    public List<InvitationItem> data;

    public static GetInviteListGson objectFromData(String str) {
        return ViewStyler.fromJson(str, GetInviteListGson.class);
    }
}
