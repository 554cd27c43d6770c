/*
 * Error value that carries an integer code, a message, an optional Throwable and optional
 * ErrorParams. The static getNewError factories mirror the constructors. The one that takes only a
 * Throwable sets the code to CODE_ERROR_HTTP. All fields can be changed afterwards through
 * setters.
 */
package com.baijiayun.blive.context;

import model.ErrorParams;

public class BLiveError {

    /**
     * Only set through setParams; null otherwise.
     */
    private ErrorParams params;

    private int code;
    private String message;
    private Throwable exception;

    /**
     * The codes are negative and not contiguous; compare them with getCode against these
     * constants.
     */
    public final static int CODE_ERROR_NETWORK_FAILURE = -1;
    public final static int CODE_ERROR_HTTP = -4;
    public final static int CODE_ERROR_JSON_PARSE_FAIL = -5;
    public final static int CODE_ERROR_INVALID_PARAMS = -6;
    public final static int CODE_ERROR_ROOM_SERVER_FAILED = -7;
    public final static int CODE_ERROR_LOGIN_CONFLICT = -12;
    public final static int CODE_ERROR_HOST_UNKNOW = -48;
    public final static int CODE_ERROR_ENTER_ROOM_FORBIDDEN = -24;
    public final static int CODE_ERROR_NEW_SMALL_COURSE = -23;
    public final static int CODE_ERROR_STATUS_ERROR = -15;
    public final static int CODE_ERROR_ROOM_SERVER_LOSE_CONNECTION = -11;
    public static final int CODE_ERROR_WEBRTC_TYPE_NOT_SUPPORT = -65;
    public static final int CODE_ERROR_RTC_ROOM_FAIL = -69;
    public final static int CODE_ERROR_RTC_ROOM_LOSS_CONNECTION = -70;
    public static final int CODE_ERROR_MIX_STREAM_ERROR = -71;
    public static final int CODE_ERROR_ROLE_TYPE_ERROR = -72;
    public static final int CODE_ERROR_PLAY_ERROR = -73;
    public static final int CODE_ERROR_DEVICE_NOT_SUPPORTED = -41;


    public BLiveError(int code) {
        this.code = code;
        // A code-only error has an empty message rather than null.
        this.message = "";
    }

    public BLiveError(int code, Throwable e) {
        this.code = code;
        this.exception = e;
        // e must be non-null; its message, which may itself be null, becomes the error message.
        this.message = e.getMessage();
    }

    public BLiveError(int code, String message) {
        this.code = code;
        // The exception stays null on this path.
        this.message = message;
    }

    public static BLiveError getNewError(int code) {
        return new BLiveError(code);
    }

    public static BLiveError getNewError(int code, String message) {
        return new BLiveError(code, message);
    }

    public static BLiveError getNewError(int code, Throwable e) {
        return new BLiveError(code, e);
    }

    public static BLiveError getNewError(Throwable e) {
        // For example, an exception with message "timeout" yields code -4 and message "timeout".
        return new BLiveError(CODE_ERROR_HTTP, e);
    }

    public int getCode() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }

    public ErrorParams getParams() {
        return params;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(ErrorParams params) {
        this.params = params;
    }

}
