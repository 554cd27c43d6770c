/*
 * Read-only holder for a status code, a top-level tags string and one ContentBean with a video's
 * detail fields. Tags sit on the outer object, not inside ContentBean, so callers read them from
 * the response itself.
 */
package com.pelneto.yasibro.info;

/**
 * 精品视频详情的响应
 */
public class FeatureVideoDetailEntity {
    private int status;
    private String tags;
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    /** 视频详情 */
    public static class ContentBean {
        /**
         * The four count fields below are primitive ints, so a missing count reads as 0 rather
         * than null.
         */
        private int id;
        private String name;
        /**
         * Kept as text as given, with no date parsing here.
         */
        private String created_at;
        private String snapshot_url;
        private String uu;
        private String vu;
        private int collection_count;
        private int comment_count;
        private int like_count;
        private int view_count;

        public int getCollection_count() {
            return collection_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getName() {
            return name;
        }

        public String getSnapshot_url() {
            return snapshot_url;
        }

        public String getUu() {
            return uu;
        }

        public int getView_count() {
            return view_count;
        }

        public String getVu() {
            return vu;
        }
    }
}
