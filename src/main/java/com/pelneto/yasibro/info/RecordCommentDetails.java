/*
 * Groups three lists, each starting empty: tops and comments hold RecordeComment items, and
 * answers holds TongueAnswerInfo items.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:评论的实体类
 */
public class RecordCommentDetails {
   public List<RecordeComment> tops = new ArrayList<>();//置顶评论
   public List<RecordeComment> comments = new ArrayList<>();//评论列表
   public List<TongueAnswerInfo> answers = new ArrayList<>();//答案列表
}
