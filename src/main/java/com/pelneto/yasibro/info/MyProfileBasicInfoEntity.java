/*
 * Holds the profile reply: a status and one ContentsBean. The bean has the day count, follow and
 * fan counts, collection count, a group icon and one article's title and id, all read-only through
 * getters.
 */
package com.pelneto.yasibro.info;

/**
 * 个人资料的响应
 */
public class MyProfileBasicInfoEntity {
    private int status;
    private ContentsBean contents;

    public ContentsBean getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 个人资料 */
    public static class ContentsBean {
        /**
         * days is held as a String while the other counts are ints, so it is not read as a number
         * here.
         */
        private String days;
        private int my_followed_count;
        private int my_fan_count;
        private String lastest_group_icon;
        private int collection_count;
        private String article_title;
        private int article_id;

        public String getDays() {
            return days;
        }

        public int getMy_followed_count() {
            return my_followed_count;
        }

        public int getMy_fan_count() {
            return my_fan_count;
        }

        public String getLastest_group_icon() {
            return lastest_group_icon;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public String getArticle_title() {
            return article_title;
        }

        public int getArticle_id() {
            return article_id;
        }
    }
}
