/*
 * Holds one sign-in record, parsed from JSON and carried as a Parcelable, with two values derived
 * on demand: the avatar path and the timestamp. Both are cached in fields after the first call and
 * are not written to the Parcel, so an unparceled copy derives them again from a, xid, role and
 * time. All three parcel methods use the order duration, signId, role, nickname, time, a, xid.
 */
package com.zalrerex.sdk.module;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.utils.AvatarUtil;
import com.zalrerex.utils.TimeUtil;

import style.ViewStyler;

public class SignEntity implements Parcelable {
    private int duration;//签到时长
    private int xid;
    private int a;//头像
    private String avatar;//头像路径
    private String signId;//签到唯一标识
    private String role;//角色
    private String nickname;//用户昵称
    /**
     * 0 marks a timestamp that getTimestamp has not yet computed.
     */
    private long timestamp = 0;
    private String time;//签到时间

    public static SignEntity objectFromData(String str) {
        if(TextUtils.isEmpty(str)) return null;
        return ViewStyler.fromJson(str, SignEntity.class);
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    /**
     * When avatar is null or empty, builds a path from a, xid, role and the MtConfig host and
     * default, then stores it. Later changes to a, xid or role do not affect a stored path.
     */
    public String getAvatar() {
        if(!TextUtils.isEmpty(this.avatar)) {
            return avatar;
        }

        this.avatar = AvatarUtil.getAvatarPath(a, xid, role, MtConfig.avatarHost, MtConfig.defaultAvatar);
        return this.avatar;
    }

    public int getDuration() {
        return duration;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getSignId() {
        return signId;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        // Parses time with the pattern year-month-day hour:minute:second and caches the result. A
        // later setTime does not refresh it, and a parse that yields 0 is repeated on every call.
        if(this.timestamp == 0) {
            this.timestamp = TimeUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss");
        }

        return this.timestamp;
    }

    public int getXid() {
        return xid;
    }

    public void setXid(int xid) {
        this.xid = xid;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SignEntity() {
    }

    /**
     * Reads in writeToParcel's order (one int, four strings, two ints); avatar and timestamp stay
     * unset here.
     */
    public SignEntity(Parcel source) {
        this.duration = source.readInt();
        this.signId = source.readString();
        this.role = source.readString();
        this.nickname = source.readString();
        this.time = source.readString();
        this.a = source.readInt();
        this.xid = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.duration);
        dest.writeString(this.signId);
        dest.writeString(this.role);
        dest.writeString(this.nickname);
        dest.writeString(this.time);
        dest.writeInt(this.a);
        dest.writeInt(this.xid);
    }

    public void readFromParcel(Parcel source) {
        this.duration = source.readInt();
        this.signId = source.readString();
        this.role = source.readString();
        this.nickname = source.readString();
        this.time = source.readString();
        this.a = source.readInt();
        this.xid = source.readInt();
    }

    public static final Parcelable.Creator<SignEntity> CREATOR = new Parcelable.Creator<SignEntity>() {
        @Override
        public SignEntity createFromParcel(Parcel source) {
            return new SignEntity(source);
        }

        @Override
        public SignEntity[] newArray(int size) {
            return new SignEntity[size];
        }
    };
}
