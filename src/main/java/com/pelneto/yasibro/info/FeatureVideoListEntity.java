/*
 * Holds a status code and a list of ContentsBean video items. Each item is read-only apart from
 * view_count and isNew, which both have setters, so those two fields can change after loading
 * while id, name and snapshot_url cannot.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 精品视频列表的响应
 */
public class FeatureVideoListEntity {
    private int status;
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 一个视频;isNew 为本地标记(本地表中还没有的为新) */
    public static class ContentsBean {
        private int id;
        private String name;
        private String snapshot_url;
        private int view_count;
        /**
         * Starts false and changes only through setNew; nothing in this class decides its value.
         */
        private boolean isNew;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSnapshot_url() {
            return snapshot_url;
        }

        public int getView_count() {
            return view_count;
        }

        /**
         * Overwrites the loaded count in place, for example replacing 12 with 13.
         */
        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean isNew) {
            this.isNew = isNew;
        }
    }
}
