/*
 * Holds one GroupDetail in contents, created up front so it is never null unless reassigned.
 */
package com.pelneto.yasibro.info;

public class GroupDetailResponse extends RequestStatusInfo {
    public GroupDetail contents=new GroupDetail();
}
