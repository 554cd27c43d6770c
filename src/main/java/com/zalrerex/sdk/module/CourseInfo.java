/*
 * Describes a scheduled course read from JSON: start and end times, prefix, end-stay and
 * max-extend values, a server time, a page config string, a warm-up video URL, and a nested
 * InfoBean with action, course name, nickname and scenes. Several top-level getters read through
 * to InfoBean, so they need info to be set first. There are two parse paths: the whole string goes
 * through ViewStyler, or one keyed sub-object goes through org.json and then Gson.
 */
package com.zalrerex.sdk.module;

import android.util.Pair;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import style.ViewStyler;

public class CourseInfo {
    @SerializedName("end_stay_time")
    private int endStayTime;
    @SerializedName("end_time")
    private long endTime;
    private InfoBean info;
    @SerializedName("max_extend_time")
    private int maxExtendTime;

    @SerializedName("prefix_time")
    private int prefixTime;
    private int srvTime;
    @SerializedName("start_time")
    private long startTime;

    /**
     * 开始sei相对视频时长，结束sei相对于视频时长
     */
    private List<Pair<Double, Double>> seiOffsetList;

    /**
     * Parses the whole string with ViewStyler.fromJson. The keyed overload below uses Gson
     * instead.
     */
    public static CourseInfo objectFromData(String str) {

        return ViewStyler.fromJson(str, CourseInfo.class);
    }

    // Parses the object stored under the given key of the JSON string
    public static CourseInfo objectFromData(String str, String key) {
        try {
            // new JSONObject throws JSONException on text that is not a JSON object, and getString
            // throws it when the key is missing; both cases land in the catch, and the method
            // returns null.
            JSONObject jsonObject = new JSONObject(str);

            // getString renders a nested object as its JSON text. For {"course":{"course_id":7}}
            // with key "course", Gson receives {"course_id":7} and courseId becomes 7. A
            // JsonSyntaxException from Gson is unchecked and is not caught here, so it reaches the
            // caller.
            return new Gson().fromJson(jsonObject.getString(key), CourseInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @SerializedName("course_id")
    private int courseId;

    private String pageConfig;
    private String videoUrl;

    /**
     * Reads through info, so it throws NullPointerException while info is null. The same holds for
     * getCourseName, getScenes and getZhuboNickName.
     */
    public String getAction() {
        return info.action;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return info.courseName;
    }

    public int getEndStayTime() {
        return endStayTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getMaxExtendTime() {
        return maxExtendTime;
    }

    public String getPageConfig() {
        return pageConfig;
    }

    public int getPrefixTime() {
        return prefixTime;
    }

    public int getScenes() {
        return info.scenes;
    }

    public List<Pair<Double, Double>> getSeiOffsetList() {
        return seiOffsetList;
    }

    public int getSrvTime() {
        return srvTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the videoUrl field, which Gson fills from a JSON key named "videoUrl".
     */
    public String getWarmUpVideoUrl() {
        return videoUrl;
    }

    public String getZhuboNickName() {
        return info.nickname;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEndStayTime(int endStayTime) {
        this.endStayTime = endStayTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setInfo(InfoBean infoBean) {
        this.info = infoBean;
    }

    public void setMaxExtendTime(int maxExtendTime) {
        this.maxExtendTime = maxExtendTime;
    }

    public void setPageConfig(String pageConfig) {
        this.pageConfig = pageConfig;
    }

    public void setPrefixTime(int prefixTime) {
        this.prefixTime = prefixTime;
    }

    public void setSeiOffsetList(List<Pair<Double, Double>> seiOffsetList) {
        this.seiOffsetList = seiOffsetList;
    }

    public void setSrvTime(int srvTime) {
        this.srvTime = srvTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public static class InfoBean {
        private String action;
        @SerializedName("course_name")
        private String courseName;

        private long endTime;
        private String nickname;

        private int scenes;
        private int timeToEnd;
        private int timeToStart;

        public static InfoBean objectFromData(String str) {

            return ViewStyler.fromJson(str, InfoBean.class);
        }

        // Parses the object stored under the given key of the JSON string
        public static InfoBean objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);

                // This is the same keyed parse as CourseInfo's: it returns null on a JSONException
                // and lets Gson's unchecked errors propagate.
                return new Gson().fromJson(jsonObject.getString(key), InfoBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public String getAction() {
            return action;
        }

        public String getCourseName() {
            return courseName;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getNickname() {
            return nickname;
        }

        public int getScenes() {
            return scenes;
        }

        public int getTimeToEnd() {
            return timeToEnd;
        }

        public int getTimeToStart() {
            return timeToStart;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setScenes(int scenes) {
            this.scenes = scenes;
        }

        public void setTimeToEnd(int timeToEnd) {
            this.timeToEnd = timeToEnd;
        }

        public void setTimeToStart(int timeToStart) {
            this.timeToStart = timeToStart;
        }
    }
}
