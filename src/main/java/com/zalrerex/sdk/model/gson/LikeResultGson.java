/*
 * Response to a like request: a code and message plus a data object carrying an int count of
 * times, all read from JSON by objectFromData.
 */
package com.zalrerex.sdk.model.gson;

import style.ViewStyler;

public class LikeResultGson {

    private int code;
    private String msg;
    private DataBean data;

   public static LikeResultGson objectFromData(String str) {
        return ViewStyler.fromJson(str, LikeResultGson.class);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int times;

        /**
         * Expects the inner data object itself rather than the code and msg envelope; for example,
         * {"times":3} yields getTimes() == 3.
         */
        public static DataBean objectFromData(String str) {
            return ViewStyler.fromJson(str, DataBean.class);
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
