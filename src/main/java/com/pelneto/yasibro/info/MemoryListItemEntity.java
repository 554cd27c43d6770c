/*
 * Holds one reply of the spoken-memory list: status, message and a list of ContentsBean items.
 * Each item has its author, place, room, impression, the part1, part2, part3 and part_all texts,
 * and counters. Only comment_count can be changed after the object is built; every other value is
 * read-only through getters. The same set of fields appears in VelviViaCommentEntity.ContentBean,
 * which is a separate type and cannot stand in for this one.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 口语回忆列表的响应
 */
public class MemoryListItemEntity {
    private int status;
    private String message;
    /**
     * getContents returns this list itself, so edits made through it change the reply held here.
     */
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /** 一条口语回忆 */
    public static class ContentsBean {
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
         * This is the one field with a setter, so a shown count can be updated in place without
         * rebuilding the item.
         */
        private int comment_count;
        private int practice_count;
        private boolean is_old;
        /**
         * Read through is_new(), while is_old is read through isIs_old().
         */
        private boolean is_new;

        public int getApp_user_id() {
            return app_user_id;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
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
    }
}
