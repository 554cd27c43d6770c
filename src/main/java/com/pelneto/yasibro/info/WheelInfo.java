/*
 * One entry with display text, a zoneNum string and two int ids; the two-argument constructor
 * leaves both ids at 0.
 */
package com.pelneto.yasibro.info;

/**
 *说明:城市存在省，市，区県，或者国，州以及港澳台地区
 */
public class WheelInfo {
    public int city_id;
    public String zoneNum;
    public String content;//显示文字
    public int id;

    public WheelInfo(){

    }
    public WheelInfo(String content, String zoneNum) {
        this.content = content;
        this.zoneNum = zoneNum;
    }
}
