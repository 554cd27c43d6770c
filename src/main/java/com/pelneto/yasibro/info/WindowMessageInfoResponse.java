/*
 * Window message reply: a status code and a single WindowMessageInfo.
 */
package com.pelneto.yasibro.info;

/**
 * 窗口消息的响应
 */
public class WindowMessageInfoResponse {
    public int status;
    public WindowMessageInfo content;
}
