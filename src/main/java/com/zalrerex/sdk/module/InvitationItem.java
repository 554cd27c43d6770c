/*
 * Public-field record filled by passing a JSON string and this class to ViewStyler.fromJson.
 */
package com.zalrerex.sdk.module;

import style.ViewStyler;

public class InvitationItem {
    public String avatar;
    public int inviteCount;
    public String nickname;
    public int xid;

    public static InvitationItem objectFromData(String str) {
        return ViewStyler.fromJson(str, InvitationItem.class);
    }
}
