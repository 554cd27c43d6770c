/*
 * Two-int state object, globalstatus and time, parsed from a JSON string by objectFromData through
 * ViewStyler.fromJson; both stay 0 unless set.
 */
package com.zalrerex.sdk.module;

import style.ViewStyler;

public class GlobalEntity {
    private int globalstatus;
    private int time;

    public static GlobalEntity objectFromData(String str) {

        return ViewStyler.fromJson(str, GlobalEntity.class);
    }

    public int getGlobalstatus() {
        return globalstatus;
    }

    public int getTime() {
        return time;
    }

    public void setGlobalstatus(int globalstatus) {
        this.globalstatus = globalstatus;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
