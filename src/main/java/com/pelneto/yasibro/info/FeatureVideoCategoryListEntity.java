/*
 * Holds a status code and a list of ContentsBean items, each with an int id and a name. Unlike the
 * read-only outer fields, each item has setters, so items can be created or edited in code.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 精品视频分类列表的响应
 */
public class FeatureVideoCategoryListEntity {
    private int status;
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 一个分类 */
    public static class ContentsBean {
        /**
         * A primitive int, so an absent id reads as 0 rather than null.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
