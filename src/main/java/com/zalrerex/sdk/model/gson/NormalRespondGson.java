/*
 * Minimal response envelope holding only an int status code and a message string. objectFromData
 * builds it from a JSON string through ViewStyler.fromJson, and the setters allow filling it by
 * hand.
 */
package com.zalrerex.sdk.model.gson;

import style.ViewStyler;

public class NormalRespondGson {

    private int code;
    private String msg;

    public static NormalRespondGson objectFromData(String str) {
        return ViewStyler.fromJson(str, NormalRespondGson.class);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
