/*
 * Models an invitation card read from a JSON string. The top level holds display strings plus one
 * nested CourseBean and one nested ZhuboBean, and each nested class can also be built on its own
 * through its own objectFromData. Every objectFromData passes the raw string and the target class
 * to ViewStyler.fromJson and returns whatever that gives back, so null or malformed input is
 * handled there. Getters and setters only read and write fields; nothing is checked or derived.
 */
package com.zalrerex.sdk.module;

import com.google.gson.annotations.SerializedName;

import style.ViewStyler;

public class InvitationCardInfo {
    private String avatar;

    private CourseBean course;

    private String description;

    private String nickname;

    private String qrcodeUrl;

    private String title;

    private ZhuboBean zhubo;

    /**
     * No method here fills course or zhubo except the setters, so nested data must come from this
     * same string.
     */
    public static InvitationCardInfo objectFromData(String str) {

        return ViewStyler.fromJson(str, InvitationCardInfo.class);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ZhuboBean getZhubo() {
        return zhubo;
    }

    public void setZhubo(ZhuboBean zhubo) {
        this.zhubo = zhubo;
    }

    /**
     * The annotations bind the keys course_id, course_name, start_time and end_time to camelCase
     * fields, so the JSON keys stay fixed even if the Java names change.
     */
    public static class CourseBean {
        @SerializedName(value = "course_id")
        private String courseId;
        @SerializedName(value = "course_name")
        private String courseName;
        /**
         * Start and end times are plain ints with no unit conversion, so a stored 90 comes back
         * from getEndTime as 90.
         */
        @SerializedName(value = "end_time")
        private int endTime;
        @SerializedName(value = "start_time")
        private int startTime;

        public static CourseBean objectFromData(String str) {

            return ViewStyler.fromJson(str, CourseBean.class);
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        /**
         * Writes courseName, the field filled from course_name; there is no setCourseName, so
         * callers use this name.
         */
        public void setCourse_name(String courseName) {
            this.courseName = courseName;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Only partner_id differs from its field name, because the p150 and p40 annotations repeat the
     * field names. Every other key is matched by the field name exactly as written, including the
     * capital ID in departmentID.
     */
    public static class ZhuboBean {

        private String bid;
        private String departmentID;
        private String intro;
        private String nickname;
        @SerializedName(value = "p150")
        private String p150;
        @SerializedName(value = "p40")
        private String p40;
        @SerializedName(value = "partner_id")
        private String partnerId;
        /**
         * portraitUpdate and power are kept as strings, so callers must parse any numeric meaning
         * themselves.
         */
        private String portraitUpdate;
        private String power;
        private String thirdAccount;

        /**
         * Parses a string that holds only this object's keys, apart from any outer card.
         */
        public static ZhuboBean objectFromData(String str) {

            return ViewStyler.fromJson(str, ZhuboBean.class);
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getDepartmentID() {
            return departmentID;
        }

        public void setDepartmentID(String departmentID) {
            this.departmentID = departmentID;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getP150() {
            return p150;
        }

        public void setP150(String p150) {
            this.p150 = p150;
        }

        public String getP40() {
            return p40;
        }

        public void setP40(String p40) {
            this.p40 = p40;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPortraitUpdate() {
            return portraitUpdate;
        }

        public void setPortraitUpdate(String portraitUpdate) {
            this.portraitUpdate = portraitUpdate;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getThirdAccount() {
            return thirdAccount;
        }

        public void setThirdAccount(String thirdAccount) {
            this.thirdAccount = thirdAccount;
        }
    }
}
