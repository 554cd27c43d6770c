/*
 * Extends TokenInfo, not RequestStatusInfo, so it carries only status, message and one content
 * object.
 */
package com.pelneto.yasibro.info;

public class PushArticleDetailInfoResponse extends TokenInfo {
    public PushArticleDetailInfo content;
}
