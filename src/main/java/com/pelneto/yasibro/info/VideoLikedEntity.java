/*
 * Reply holder: a status code, and content carrying the is_liked flag read through getContent.
 */
package com.pelneto.yasibro.info;

/**
 * 视频是否已赞的响应
 */
public class VideoLikedEntity {
    private int status;
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /** 点赞状态 */
    public static class ContentBean {
        /**
         * False unless set.
         */
        private boolean is_liked;

        public boolean isIs_liked() {
            return is_liked;
        }
    }
}
