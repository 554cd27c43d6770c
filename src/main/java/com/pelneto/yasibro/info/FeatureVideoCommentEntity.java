/*
 * Holds a status code, a message, a comment_count and a list of ContentsBean comments. Status and
 * contents have setters, so the list can be replaced after loading; message and comment_count are
 * read-only.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 精品视频评论列表的响应
 */
public class FeatureVideoCommentEntity {
    private int status;
    private String message;
    /**
     * Kept apart from contents, so it need not equal contents.size(). For example, it can report
     * 40 while contents holds only 20 entries.
     */
    private int comment_count;
    private List<ContentsBean> contents;

    public int getComment_count() {
        return comment_count;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the list reference instead of appending to it, so whatever the old list held is no
     * longer reachable through this object.
     */
    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** 一条评论 */
    public static class ContentsBean {
        private int id;
        private int app_user_id;
        private String content;
        private String created_at;
        private String to_user_username;
        private String usericon;
        private String username;
        /**
         * The only mutable field of a comment; it starts false and changes only through setClick.
         */
        private boolean isClick;

        /**
         * A primitive int, so an absent value reads as 0.
         */
        public int getApp_user_id() {
            return app_user_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getTo_user_username() {
            return to_user_username;
        }

        public String getUsericon() {
            return usericon;
        }

        public String getUsername() {
            return username;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean isClick) {
            this.isClick = isClick;
        }
    }
}
