/*
 * Read-only holder for a status code and one nested ContentBean describing a single ad: id, url,
 * image, interval and lasting_seconds. With only getters, values can only come from something that
 * fills the private fields directly.
 */
package com.pelneto.yasibro.info;

/**
 * 广告的响应
 */
public class AdEntity {
    private int status;
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /** 一条广告 */
    public static class ContentBean {
        private int id;
        private String url;
        private String image;
        /**
         * A primitive int, so an absent value reads as 0, which cannot be told apart from an
         * explicit zero.
         */
        private int interval;
        /**
         * Same as interval: it defaults to 0 when unset.
         */
        private int lasting_seconds;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public int getInterval() {
            return interval;
        }

        public int getLasting_seconds() {
            return lasting_seconds;
        }
    }
}
