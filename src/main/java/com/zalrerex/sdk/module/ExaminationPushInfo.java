/*
 * Push notice about an exam paper: id, creation and end times as longs, question count, type, an
 * isZhubo flag, nickname and title. objectFromData parses it from JSON, and the setters let code
 * build one by hand.
 */
package com.zalrerex.sdk.module;

import android.text.TextUtils;

import style.ViewStyler;

public class ExaminationPushInfo {

    private int id;             //试卷id
    private long addTime;       //创建时间
    private long endTime;       //结束时间
    private int subjectTotal;   //试题数量
    private int type;           //试卷类型
    private int isZhubo;        //是否主播
    private String nickname;    //昵称
    private String title;       //试卷标题

    public static ExaminationPushInfo objectFromData(String str) {
        // Returns null for a null or empty string, unlike TipVideoData.objectFromData, which
        // returns an empty instance, so callers must null-check the result.
        if (TextUtils.isEmpty(str)) return null;
        return ViewStyler.fromJson(str, ExaminationPushInfo.class);
    }

    public long getAddTime() {
        return addTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIsZhubo() {
        return isZhubo;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSubjectTotal() {
        return subjectTotal;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * The Integer is unboxed and widened to long, so passing null throws NullPointerException;
     * setEndTime and setType behave the same way.
     */
    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsZhubo(int isZhubo) {
        this.isZhubo = isZhubo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSubjectTotal(int subjectTotal) {
        this.subjectTotal = subjectTotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
