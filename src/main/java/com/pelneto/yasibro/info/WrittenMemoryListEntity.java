/*
 * Holds the written-memory list reply: a status and a list of ContentsEntity items. Each item
 * carries the same text, author and image-list fields as the detail type's ContentBean, without
 * the _hd image lists, plus an isNew flag the app sets itself. comment_counts and isNew are the
 * only values with setters, so a list item's count and new mark can be changed in place.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 笔试回忆列表的响应
 */
public class WrittenMemoryListEntity {
    private int status;
    /**
     * getContents returns this list itself, so items changed through it stay changed in this
     * reply.
     */
    private List<ContentsEntity> contents;

    public List<ContentsEntity> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 一条笔试回忆;isNew 为本地标记(本地表中还没有的为新) */
    public static class ContentsEntity {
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
         * Has a setter, so a count updated elsewhere can be written back to the shown item.
         */
        private int comment_counts;
        private boolean is_v;
        private List<String> readings_images;
        private List<String> writings_images;
        private List<String> listenings_images;
        /**
         * Starts false on each new item and changes only through setNew.
         */
        private boolean isNew;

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

        public int getId() {
            return id;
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

        public boolean isNew() {
            return isNew;
        }

        public void setComment_counts(int comment_counts) {
            this.comment_counts = comment_counts;
        }

        public void setNew(boolean isNew) {
            this.isNew = isNew;
        }
    }
}
