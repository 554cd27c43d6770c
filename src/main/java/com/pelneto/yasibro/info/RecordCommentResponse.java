/*
 * Adds a RecordCommentDetails, null until assigned, and an int memory_id to RequestStatusInfo.
 */
package com.pelneto.yasibro.info;

/**
 * 说明:评论的提交数据
 */
public class RecordCommentResponse extends RequestStatusInfo {
    public RecordCommentDetails contents;//置顶评论,评论答案总的
    public int memory_id;
}
