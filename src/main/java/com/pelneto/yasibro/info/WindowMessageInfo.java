/*
 * One window message: its id, text and creation time string.
 */
package com.pelneto.yasibro.info;

/**
 * 一条窗口消息
 */
public class WindowMessageInfo {
    public int id;
    public String content;
    public String created_at;
}
