/*
 * Holds the test-centre school list reply: a status and a list of ContentsBean entries, each an id
 * and a content text.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 考点学校列表的响应
 */
public class SchoolEntity {
    private int status;
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 一个学校 */
    public static class ContentsBean {
        private int id;
        /**
         * Both id and content have setters, so an entry can also be built by hand.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
