/*
 * Picker list reply: status, message and the WheelInfo entries to offer.
 */
package com.pelneto.yasibro.info;

import java.util.List;

/**
 * 选择器(考试日期、考点城市、目的地)列表的响应
 */
public class WheelInfoResponse {
    public int status;
    public String message;
    public List<WheelInfo> contents;
}
