/*
 * Shared base for the response classes here: common status, message, token and user fields.
 * is_collected starts false, and the primitives collected and status start at false and 0.
 */
package com.pelneto.yasibro.info;

public class RequestStatusInfo {

    public String created_at;
    public Boolean is_collected=false;
    public String message;
    public String username;
    public String token;
    public String usericon;
    public Integer relationship;
    public String content;
    public boolean collected;
    public int status;
    public Integer id;//收藏成功的id
}
