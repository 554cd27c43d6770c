/*
 * Holds a status code, a message and a list of ContentsBean items. The outer class exposes only
 * getters, but each item also has setters, so ids and names can be built or changed in code after
 * loading.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 留学目的地列表的响应
 */
public class DestinationEntity {
    private int status;
    private String message;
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

    /** 一个目的地 */
    public static class ContentsBean {
        /**
         * A primitive int, so an unset id reads as 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Mutates the item in place; any list that holds the same object sees the change.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
