/*
 * Adds a boxed comment_count and a GroupCommentEntity list, starting empty, to RequestStatusInfo.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

public class GroupCommentResponse extends RequestStatusInfo {
    public Integer comment_count;
    public List<GroupCommentEntity> contents=new ArrayList<>();
}
