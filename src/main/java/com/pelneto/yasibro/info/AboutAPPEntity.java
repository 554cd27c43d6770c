/*
 * Read-only holder for a status code and a nested ContentBean that wraps one content string; the
 * outer class and the nested class expose only getters.
 */
package com.pelneto.yasibro.info;

/**
 * 关于APP页面的响应
 */
public class AboutAPPEntity {
    private int status;
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /** 关于APP的内容 */
    public static class ContentBean {
        /**
         * Null when the source left it unset, since nothing assigns a default.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
