/*
 * Gson-mapped user record implementing IUserModel. It is built from JSON, from another IUserModel,
 * or by hand, and can be refreshed in place with setUser. Identity in equals rests on userId or a
 * non-empty number. Fields marked transient hold only local state: Gson skips them by default, and
 * so does Java serialization.
 */
package com.baijiayun.livebase.models;

import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class LPUserModel implements IUserModel {
    @SerializedName("id")
    public String userId;

    @SerializedName("number")
    public String number;

    @SerializedName("type")
    public LPConstants.LPUserType type;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    /**
     * The alternate name lets both "end_type" and "endType" keys fill this field; the other
     * alternates in this class work the same way.
     */
    @SerializedName(value = "end_type", alternate = {"endType"})
    public LPConstants.LPEndType endType;

    @SerializedName("status")
    public LPConstants.LPUserState status;

    @SerializedName(value = "audio_state", alternate = {"audioState"})
    public LPConstants.MediaState audioState;

    @SerializedName(value = "video_state", alternate = {"videoState"})
    public LPConstants.MediaState videoState;

    @SerializedName(value = "group")
    public int groupId;

    @SerializedName(value = "replace_user_number")
    public String replaceUserNumber;

    @SerializedName(value = "user_number_replace_me")
    public String userNumberReplaceMe;

    public String ip;

    @SerializedName(alternate = {"isAudition"}, value = "is_audition")
    public boolean isAudition;

    @SerializedName(alternate = {"auditionDuration"}, value = "audition_duration")
    public int audition_duration;

    @SerializedName(alternate = {"sessionId"}, value = "session_id")
    public String session;

    @SerializedName(value = "video_fit")
    public int videoFit;

    @SerializedName(value = "camera_cover")
    public String cameraCover;

    /**
     * Neither this field nor groupItem is annotated, so Gson maps them by field name.
     */
    public Date joinTime;

    public transient String customStr;

    public GroupItem groupItem;

    public transient boolean isForbidChat;

    public transient String extraInfo;

    public LPUserModel() {
    }

    /**
     * Turns null or empty into "", so copied string fields are never null.
     */
    private static String checkNull(String s) {
        return !TextUtils.isEmpty(s) ? s : "";
    }

    /**
     * Copies only the ID, type, name, number, avatar and end type. Status, group, media states and
     * the other fields stay at their defaults.
     */
    public static LPUserModel newLPUserModel(IUserModel user) {
        LPUserModel lpUserModel = new LPUserModel(user.getUserId());
        lpUserModel.type = user.getType();
        lpUserModel.name = checkNull(user.getName());
        lpUserModel.number = checkNull(user.getNumber());
        lpUserModel.avatar = checkNull(user.getAvatar());
        lpUserModel.endType = user.getEndType();
        return lpUserModel;
    }

    public LPUserModel(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves userId null.
     */
    public LPUserModel(String name, String avatar, LPConstants.LPUserType type) {
        this.name = checkNull(name);
        this.avatar = checkNull(avatar);
        this.type = type;
    }


    public LPUserModel getUser() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LPUserModel)) {
            return false;
        }

        LPUserModel user = (LPUserModel) other;

        // Equal when userId matches or a non-empty number matches; two null userIds also count as equal.
        return TextUtils.equals(userId, user.userId)
                || (!TextUtils.isEmpty(number) && TextUtils.equals(number, user.number));
    }
    /**
     * Hashes only userId.
     */
    @Override
    public int hashCode() {
        return 31 * userId.hashCode();
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public LPConstants.LPEndType getEndType() {
        return endType;
    }

    @Override
    public int getGroup() {
        return groupId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getReplaceNumber() {
        return replaceUserNumber;
    }

    /**
     * True only when the two users name each other. For example, this user has number "2" and
     * replace number "5", and the other has number "5" with userNumberReplaceMe "2". Because
     * TextUtils.equals counts two nulls as equal, unset fields on both sides also match.
     */
    @Override
    public boolean canReplaceOtherUser(IUserModel other) {
        return TextUtils.equals(getReplaceNumber(), other.getNumber())
                && TextUtils.equals(getNumber(), other.getUserNumberReplaceMe());
    }

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserNumberReplaceMe() {
        return userNumberReplaceMe;
    }

    /**
     * 更新当前已有数据
     *
     * @param update 提供新字段值的对象
     */
    public void setUser(LPUserModel update) {
        // Overwrites nine fields, passing the string fields through checkNull. The group, media
        // states, audition data, join time and transient fields are left unchanged.
        this.userId = checkNull(update.userId);
        this.number = checkNull(update.number);
        this.type = update.type;
        this.name = checkNull(update.name);
        this.avatar = checkNull(update.avatar);
        this.endType = update.endType;
        this.status = update.status;
        this.videoFit = update.videoFit;
        this.cameraCover = checkNull(update.cameraCover);
    }

    @Override
    public String toString() {
        // Only some fields are printed; media states, session and IP are left out.
        return "LPUserModel{" +
                "userId='" + userId + '\'' +
                ", number='" + number + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", endType=" + endType +
                ", status=" + status +
                ", groupId=" + groupId +
                ", isForbidChat=" + isForbidChat +
                '}';
    }
}
