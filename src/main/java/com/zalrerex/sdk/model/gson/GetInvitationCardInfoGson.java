/*
 * Response envelope with a status code, a message and one invitation card payload, built from a
 * JSON string through ViewStyler.fromJson.
 */
package com.zalrerex.sdk.model.gson;

import com.zalrerex.sdk.module.InvitationCardInfo;

import style.ViewStyler;

public class GetInvitationCardInfoGson {
    public int code;
    public String msg;
    public InvitationCardInfo data;

    public static GetInvitationCardInfoGson objectFromData(String str) {
        return ViewStyler.fromJson(str, GetInvitationCardInfoGson.class);
    }
}
