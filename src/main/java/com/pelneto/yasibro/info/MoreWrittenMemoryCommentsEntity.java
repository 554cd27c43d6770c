/*
 * Holds a page of further written-memory comments, reusing WrittenMemoryCommentEntity.CommentsBean
 * so they have the same type as the detail reply's comments.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 笔试回忆的更多评论的响应
 */
public class MoreWrittenMemoryCommentsEntity {
    private int status;
    private List<WrittenMemoryCommentEntity.CommentsBean> contents;

    public List<WrittenMemoryCommentEntity.CommentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }
}
