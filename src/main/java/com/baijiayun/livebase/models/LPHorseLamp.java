/*
 * Serializable Gson model of marquee text and its style. The class has a no-argument constructor,
 * so Gson keeps these field initializers as defaults for keys that are absent from the JSON.
 */
package com.baijiayun.livebase.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LPHorseLamp implements Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("font_bold")
    public int fontBold;

    @SerializedName("font_size")
    public int fontSize = 14;

    @SerializedName("color")
    public String color = "#000000";

    @SerializedName("opacity")
    public float opacity = 1f;

    @SerializedName("count")
    public int count =1;

    @SerializedName("background_color")
    public String backgroundColor = "#090300";

    @SerializedName("background_opacity")
    public float backgroundOpacity = 0.7f;

    /**
     * Display mode defaults to "roll". The roll and blink durations that follow default to 30 and
     * 3, in units the code does not state.
     */
    @SerializedName("display_mode")
    public String displayMode = "roll";

    @SerializedName("display_roll_duration")
    public int displayRollDuration = 30;

    @SerializedName("display_blink_duration")
    public int displayBlinkDuration = 3;


    @SerializedName("value")
    public String value;

    public LPHorseLamp() {
    }

    public LPHorseLamp(String value) {
        this.value = value;
    }

    /**
     * Sets the text, font size and color. Every other style field keeps its default, for example
     * opacity 1 and count 1.
     */
    public LPHorseLamp(String str, int size, String color) {
        this.value = str;
        this.fontSize = size;
        this.color = color;
    }
}
