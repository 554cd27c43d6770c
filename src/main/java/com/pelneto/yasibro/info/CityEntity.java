/*
 * Read-only holder for a status code and a list of ContentsBean items, each with an int id and a
 * content string; contents is null if never filled.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 城市列表的响应
 */
public class CityEntity {
    private int status;
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 一个城市 */
    public static class ContentsBean {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
