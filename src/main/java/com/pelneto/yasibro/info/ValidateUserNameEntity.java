/*
 * Holds the username check reply; the result is read through getContent().isUsed(), which is false
 * unless set, and content is null unless filled.
 */
package com.pelneto.yasibro.info;

/**
 * 校验用户名的响应
 */
public class ValidateUserNameEntity {
    private int status;
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /** 校验结果 */
    public static class ContentBean {
        private boolean used;

        public boolean isUsed() {
            return used;
        }
    }
}
