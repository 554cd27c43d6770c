/*
 * Holds only an int status, 0 by default, and a message; PushArticleDetailInfoResponse extends it.
 */
package com.pelneto.yasibro.info;

public class TokenInfo {

    public int status;
    public String message;
}
