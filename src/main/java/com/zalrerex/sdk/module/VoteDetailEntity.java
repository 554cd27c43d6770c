/*
 * Holds the full result of one vote: the total, the vote's info, per-option stats, per-user
 * choices and a list of RightUserBean entries, all parsed in one pass from a JSON string by
 * objectFromData. The outer class and all four nested classes implement Serializable with fixed
 * serialVersionUIDs, because Java serialization walks the whole object graph and fails with
 * NotSerializableException on any field type that does not implement it. Most values are strings,
 * including the counts and percentages in StatsListBean, so callers must parse them before doing
 * arithmetic.
 */
package com.zalrerex.sdk.module;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import style.ViewStyler;

public class VoteDetailEntity implements Serializable{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9061159082820612209L;
    /**
     * total is an int while per-option counts in StatsListBean are strings, so comparing the two
     * needs a conversion.
     */
    private int total;	//总人数
    private InfoBean info;	//当前投票的正确答案和用户答案的详情
    /**
     * The list objects held in these fields must themselves be serializable, since the List
     * interface does not guarantee it.
     */
    private List<StatsListBean> statsList;	//选项对应的投票情况
    private List<UserBean> user;			//投票详情

    private List<RightUserBean> rightUser;

    /**
     * This is an int rather than a boolean, so callers compare it against a value instead of
     * testing it directly.
     */
    private int isShow; // 是否展示投票的对错图标

    /**
     * Null or empty input returns null before ViewStyler.fromJson is called, so the caller must
     * check the result.
     */
    public static VoteDetailEntity objectFromData(String str) {
        if(TextUtils.isEmpty(str)) return null;
        return ViewStyler.fromJson(str, VoteDetailEntity.class);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<StatsListBean> getStatsList() {
        return statsList;
    }

    public void setStatsList(List<StatsListBean> statsList) {
        this.statsList = statsList;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    public List<RightUserBean> getRightUser() {
        return rightUser;
    }

    public void setRightUser(List<RightUserBean> rightUser) {
        this.rightUser = rightUser;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * The class is static nested so it can be created and serialized without an outer
     * VoteDetailEntity instance.
     */
    public static class InfoBean implements Serializable{
        private static final long serialVersionUID = 1368745767079685799L;
        private String answer;
        private String bid;			//企业id
        /**
         * Start, end and notice times are kept as raw strings; this class parses and checks no
         * format.
         */
        private String endTime;	//投票结束时间
        private String imageUrl;
        private String label;		//每个选项的键值
        private String nickname;
        private String noticeTime;//通知时间
        private String optional;	//可选
        private int owner;			//是否已投票
        private String startTime;	//开始时间
        private String status;		//状态
        private String title;		//标题
        private String uid;		//用户id
        private String vid;		//投票id

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public int getOwner() {
            return owner;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }

    /**
     * Each row is one option: opNum and percent are strings, so summing votes needs a parse, e.g.
     * "3" and "12" give 15.
     */
    public static class StatsListBean implements Serializable {
        private static final long serialVersionUID = -2141948136485515L;
        private String op;			//选项的键值
        private String opNum;		//选项的票数
        private String percent;	//选项所占的比例

        public String getOp() {
            return op;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public String getOpNum() {
            return opNum;
        }

        public void setOpNum(String optNum) {
            this.opNum = optNum;
        }

        /**
         * percent is returned exactly as received; this class adds or removes no percent sign.
         */
        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }

    /**
     * option is a list, so one UserBean can hold several chosen keys, whereas RightUserBean's
     * option is a single string.
     */
    public static class UserBean implements Serializable {
        private static final long serialVersionUID = 8686794351689643488L;
        private String id;
        private String msg;
        private String nickname;
        private List<String> option;	//选项的键值
        private String time;
        private String uid;
        private String vid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Returns the stored list itself, so changes made through the returned reference alter
         * this bean.
         */
        public List<String> getOption() {
            return option;
        }

        public void setOption(List<String> option) {
            this.option = option;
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

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }

    /**
     * Unlike SignEntity, getAvatar here returns the stored avatar as is and never derives a path
     * from a or xid, so a missing avatar stays null or empty.
     */
    public static class RightUserBean implements Serializable {
        private static final long serialVersionUID = -7087398645533259512L;
        private int a;
        private String avatar;
        private String nickname;
        private String option;
        private String time;
        private String uid;
        /**
         * xid is a string here, as in PrivateChatConversationInfo, whereas SignEntity stores it as
         * an int.
         */
        private String xid;

        public int getA() {
            return a;
        }

        public void setA(int a) {
            this.a = a;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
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

        public String getXid() {
            return xid;
        }

        public void setXid(String xid) {
            this.xid = xid;
        }
    }
}
