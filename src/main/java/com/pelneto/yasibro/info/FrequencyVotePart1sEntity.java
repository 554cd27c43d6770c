/*
 * Holds one reply of the Part 1 vote list: a status code, a show_is_new flag and the list of
 * questions. Each question is a ContentsBean that pairs the server's fields with a selection flag
 * the app sets itself.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 高频题投票(Part 1)列表的响应
 */
public class FrequencyVotePart1sEntity {
    private int status;
    private boolean show_is_new;
    /**
     * getContents hands back this same list, not a copy, so changes made through it show up here.
     */
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShow_is_new() {
        return show_is_new;
    }

    /** 一道题;isCheck 为本地的选中状态 */
    public static class ContentsBean {
        private int id;
        private String topic;
        private String url;
        private int total_count;
        /**
         * Starts false on each new bean, and only setCheck changes it.
         */
        private boolean isCheck;

        public int getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }
}
