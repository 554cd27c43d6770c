/*
 * Extends GroupCommentEntity with article fields: title, summary, image and link, four counters,
 * like and collect flags, an author, and a time split into five ints.
 */
package com.pelneto.yasibro.info;

/**
 * Because it inherits every comment field, each instance also carries an id, content, user fields
 * and isSelect.
 */
public class PushArticleDetailInfo extends GroupCommentEntity {
    public String title;//标题
    public String description;//内容摘要
    public String image;//图片
    public String url;//连接
    public int comment_count;//评论数量
    public int like_count;//点赞数量
    public int view_count;
    public int collection_count;//收藏数量
    /**
     * These primitive flags and counters default to false and 0 when a value is not assigned.
     */
    public boolean is_liked;//是否喜欢
    public boolean is_collected;//是否收藏
    public String author_name;//作者
    public int year;//年份
    public int month;//月份
    public int day;//日期
    public int hour;//时
    public int minute;//分钟

    @Override
    public String toString() {
        return "PushArticleDetailInfo{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", comment_count=" + comment_count +
                ", like_count=" + like_count +
                ", view_count=" + view_count +
                ", collection_count=" + collection_count +
                ", is_liked=" + is_liked +
                ", is_collected=" + is_collected +
                ", author_name='" + author_name + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                '}';
    }
}
