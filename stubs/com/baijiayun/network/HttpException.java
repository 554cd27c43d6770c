// Stand-in for the live UI SDK's HttpException (not in the tree, not served by the registry): a request failure with the server's code and message.
package com.baijiayun.network;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
