/*
 * Holds the written-memory detail reply: a status, the memory as a ContentBean and its comments as
 * an ArrayList of CommentsBean. Setters on the outer class let a caller replace the status, the
 * memory or the whole comment list. MoreWrittenMemoryCommentsEntity reuses CommentsBean, so
 * further pages of comments have the same type as the first. ContentBean keeps the memory's texts
 * per section, plus three image lists at normal size and three more with an _hd suffix, each read
 * through its own getter.
 */
package com.pelneto.yasibro.info;

import java.util.List;
import java.util.ArrayList;

/**
 * 笔试回忆详情与评论的响应
 */
public class WrittenMemoryCommentEntity {
    private int status;
    private ContentBean content;
    /**
     * A page from MoreWrittenMemoryCommentsEntity is typed as List, so it must be wrapped in an
     * ArrayList before it can be passed to setComments; addAll on the returned list takes it as it
     * is.
     */
    private ArrayList<CommentsBean> comments;

    public ArrayList<CommentsBean> getComments() {
        return comments;
    }

    public ContentBean getContent() {
        return content;
    }

    public int getStatus() {
        return status;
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

    /** 笔试回忆 */
    public static class ContentBean {
        private int id;
        private String username;
        private String usericon;
        private String created_at;
        private String location;
        private String exam_date;
        private String reading;
        private String writing;
        private String listening;
        private String extras;
        /**
         * Named comment_counts, with an s, unlike comment_count in the spoken-memory types.
         */
        private int comment_counts;
        private boolean is_v;
        /**
         * Each image list, and each _hd list below, is returned as the stored list itself and is
         * null unless filled, so callers check for null before iterating.
         */
        private List<String> readings_images;
        private List<String> writings_images;
        private List<String> listenings_images;
        /**
         * The _hd lists are separate fields from the plain ones, and nothing in this class ties
         * their lengths or order together.
         */
        private List<String> readings_images_hd;
        private List<String> writings_images_hd;
        private List<String> listenings_images_hd;

        public int getId() {
            return id;
        }

        /**
         * id is the one field of ContentBean with a setter.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getComment_counts() {
            return comment_counts;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getExam_date() {
            return exam_date;
        }

        public String getExtras() {
            return extras;
        }

        public String getListening() {
            return listening;
        }

        public List<String> getListenings_images() {
            return listenings_images;
        }

        public String getLocation() {
            return location;
        }

        public String getReading() {
            return reading;
        }

        public List<String> getReadings_images() {
            return readings_images;
        }

        public String getUsericon() {
            return usericon;
        }

        public String getUsername() {
            return username;
        }

        public String getWriting() {
            return writing;
        }

        public List<String> getWritings_images() {
            return writings_images;
        }

        public boolean isIs_v() {
            return is_v;
        }

        public List<String> getReadings_images_hd() {
            return readings_images_hd;
        }

        public List<String> getWritings_images_hd() {
            return writings_images_hd;
        }

        public List<String> getListenings_images_hd() {
            return listenings_images_hd;
        }
    }

    /** 一条评论;isClick 为本地的展开状态 */
    public static class CommentsBean {
        private int id;
        private int app_user_id;
        private String content;
        private String created_at;
        private String to_user_username;
        private String usericon;
        private String username;
        /**
         * Starts false for every comment and only setClick changes it. Because it is held on the
         * bean, it stays with the comment if the list is reordered.
         */
        private boolean isClick;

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
