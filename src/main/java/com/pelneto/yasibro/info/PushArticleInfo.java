/*
 * One article summary: title, description, image and link, an int id, a time split into five ints,
 * and a days_ago count.
 */
package com.pelneto.yasibro.info;

public class PushArticleInfo {
    public String title;
    public String description;//摘要描述
    public String image;//图片
    public String url;//连接
    public int id;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int days_ago;//多少天前

}
