// Stand-in for the live-room SDK's ChatEntity (not served by the registry): a chat message of the live room.
package com.zalrerex.sdk.module;

import com.google.gson.Gson;
import org.json.JSONObject;

public class ChatEntity {
    private int xid;
    private String nickname;
    private String msg;
    private String time;
    private String avatar;
    private int a;
    private String role;
    private int rn;
    // The sender's gender as the message JSON gives it (app.content.ChatMessageViewModel: 1 shows the male icon)
    private int gender;

    public int getXid() {
        return xid;
    }

    public void setXid(int xid) {
        this.xid = xid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getGender() {
        return gender;
    }

    public static ChatEntity objectFromData(JSONObject data) {
        return new Gson().fromJson(data.toString(), ChatEntity.class);
    }
}
