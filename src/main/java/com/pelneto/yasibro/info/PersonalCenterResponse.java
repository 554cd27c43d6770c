/*
 * Adds a UserEntity and three boxed counts to RequestStatusInfo; contents stays null until
 * assigned.
 */
package com.pelneto.yasibro.info;

public class PersonalCenterResponse extends RequestStatusInfo {
    public Integer fan_count;
    public Integer followed_count;
    public UserEntity contents;
    public Integer practice_count;
}
