package com.pelneto.yasibro.info;

/**
 * 说明: 接收到文章列表详情
 */

public class ReceivePushArticleInfo {
    /**
     * id reads 0 when unset, and type may be null.
     */
    public int id;//文章的id
    public String type;//文章的类型
}
