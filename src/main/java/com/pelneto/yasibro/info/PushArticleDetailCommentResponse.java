/*
 * Adds an int comment_count, 0 by default, and a list of PushArticleDetailInfo, starting empty, to
 * RequestStatusInfo.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

public class PushArticleDetailCommentResponse extends RequestStatusInfo{
    public  int comment_count;
    public List<PushArticleDetailInfo> contents = new ArrayList<>();
}
