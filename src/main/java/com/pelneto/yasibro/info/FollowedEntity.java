/*
 * Public user fields with fan, followed and practice counts; all are Integer or String, so any may
 * be null when absent.
 */
package com.pelneto.yasibro.info;

public class FollowedEntity {
    public Integer user_id;
    public Integer relationship;
    public String usericon;
    public String username;
    public Integer fan_count;
    public Integer followed_count;
    public Integer practice_count;
    public Integer id;
}
