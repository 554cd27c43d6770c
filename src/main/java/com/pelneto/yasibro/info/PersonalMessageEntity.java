/*
 * Holds the personal message list reply: a status and a list of ContentsBean messages, each with
 * an item id, text, type, user icon and creation time.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 个人消息列表的响应
 */
public class PersonalMessageEntity {
    private int status;
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    /** 一条消息 */
    public static class ContentsBean {
        private int itemid;
        private String message;
        /**
         * message_type is a String, so any check of the kind compares text, not a number.
         */
        private String message_type;
        private String usericon;
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getItemid() {
            return itemid;
        }

        public String getMessage() {
            return message;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getUsericon() {
            return usericon;
        }
    }
}
