/*
 * One comment with its author and, through the to_user fields, the user it replies to. to_user_id
 * is a String, while app_user_id is an Integer.
 */
package com.pelneto.yasibro.info;

public class GroupCommentEntity {
    public Integer id;
    public Integer app_user_id;
    public String to_user_id;
    public String content;
    public String created_at;
    public String username;
    public String usericon;
    public String to_user_username;
    public String to_user_usericon;

    public boolean isSelect = false;//用于评论列表回复

    @Override
    public String toString() {
        return "GroupCommentEntity{" +
                "id=" + id +
                ", app_user_id=" + app_user_id +
                ", to_user_id='" + to_user_id + '\'' +
                ", content='" + content + '\'' +
                ", created_at='" + created_at + '\'' +
                ", username='" + username + '\'' +
                ", usericon='" + usericon + '\'' +
                ", to_user_username='" + to_user_username + '\'' +
                ", to_user_usericon='" + to_user_usericon + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
