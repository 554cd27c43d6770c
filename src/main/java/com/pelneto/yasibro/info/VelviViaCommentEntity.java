/*
 * Holds the spoken-memory detail reply: a status, the memory itself as a ContentBean and its
 * comments as a list of CommentsBean. Unlike the list reply, this class has setters for status,
 * content and comments, so a caller can assemble or replace each part, for instance swapping in a
 * fresh comment list. ContentBean carries the same fields as MemoryListItemEntity.ContentsBean,
 * and CommentsBean the same as WrittenMemoryCommentEntity.CommentsBean. Each is still its own
 * type, so values must be copied field by field to move between them.
 */
package com.pelneto.yasibro.info;

import java.util.List;
import java.util.ArrayList;

/**
 * 口语回忆详情与评论的响应
 */
public class VelviViaCommentEntity {
    private int status;
    private ContentBean content;
    /**
     * Declared as ArrayList rather than List, so setComments accepts only an ArrayList and
     * getComments returns the stored list itself.
     */
    private ArrayList<CommentsBean> comments;

    public ArrayList<CommentsBean> getComments() {
        return comments;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setComments(ArrayList<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** 口语回忆 */
    public static class ContentBean {
        private int id;
        private int app_user_id;
        private String username;
        private String usericon;
        private String created_at;
        private String location;
        private String room_number;
        private String impression;
        private String part1;
        private String part2;
        private String part3;
        private String part_all;
        /**
         * Read-only here, unlike the list item, which has a setter for this count.
         */
        private int comment_count;
        private int practice_count;
        private boolean is_old;
        /**
         * is_new is read through is_new(), as in the list item.
         */
        private boolean is_new;

        public int getId() {
            return id;
        }

        public int getApp_user_id() {
            return app_user_id;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getImpression() {
            return impression;
        }

        public String getLocation() {
            return location;
        }

        public String getPart1() {
            return part1;
        }

        public String getPart2() {
            return part2;
        }

        public String getPart3() {
            return part3;
        }

        public String getPart_all() {
            return part_all;
        }

        public int getPractice_count() {
            return practice_count;
        }

        public String getRoom_number() {
            return room_number;
        }

        public String getUsericon() {
            return usericon;
        }

        public String getUsername() {
            return username;
        }

        public boolean isIs_old() {
            return is_old;
        }

        public boolean is_new() {
            return is_new;
        }

        /**
         * This is the only setter on ContentBean; every other field keeps the value it was filled
         * with.
         */
        public void setId(int id) {
            this.id = id;
        }
    }

    /** 一条评论;isClick 为本地的展开状态 */
    public static class CommentsBean {
        /**
         * id and app_user_id are ints, 0 unless filled.
         */
        private int id;
        private int app_user_id;
        private String content;
        private String created_at;
        private String to_user_username;
        private String usericon;
        private String username;
        /**
         * Starts false for every comment and changes only through setClick.
         */
        private boolean isClick;

        public int getId() {
            return id;
        }

        public int getApp_user_id() {
            return app_user_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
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
