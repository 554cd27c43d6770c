/*
 * Holds one private-chat conversation row, filled from JSON through ViewStyler.fromJson, with
 * plain accessors. Only getAvatar derives a value: it builds and caches an avatar path when none
 * was supplied.
 */
package com.zalrerex.sdk.module;

import android.text.TextUtils;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.utils.AvatarUtil;

import style.ViewStyler;

public class PrivateChatConversationInfo {
    private int a;
    private String avatar;
    private String msg;
    private String nickname;
    private boolean online;
    private String role;
    private String time;
    private String uid;
    private int unReadNum;
    private String xid;

    public static PrivateChatConversationInfo objectFromData(String str) {

        return ViewStyler.fromJson(str, PrivateChatConversationInfo.class);
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    /**
     * A null or empty avatar triggers AvatarUtil.getAvatarPath with a, the xid parsed as an int,
     * role, and the MtConfig host and default. The result is stored, so later calls return it
     * unchanged even if a, xid or role are set afterwards. In that case xid must hold a decimal
     * integer such as "1024", since Integer.parseInt throws NumberFormatException on null or
     * non-numeric text. If the built path is empty, the next call builds it again.
     */
    public String getAvatar() {
        if(TextUtils.isEmpty(this.avatar)) {
            this.avatar = AvatarUtil.getAvatarPath(a, Integer.parseInt(xid), role, MtConfig.avatarHost, MtConfig.defaultAvatar);
        }

        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
