/*
 * Holds eleven color strings that Gson can read from or write to short JSON keys, and
 * brandContainerColor is the one field left out of that mapping.
 */
package com.baijiayun.livebase.widgets;

import com.google.gson.annotations.SerializedName;

/**
 * Color settings held as strings; each field except brandContainerColor carries a SerializedName key from
 * "b1" to "b10".
 */
public class CustomColor {
    /**
     * Gson uses the SerializedName value as the JSON key, so renaming the Java field does not
     * change which JSON entry fills it, but changing the key does.
     */
    @SerializedName(value = "b1")
    public String productColor;
    @SerializedName(value = "b2")
    public String windowBgColor;
    /**
     * Transient, so Java serialization and serializers that honor the modifier skip it; it also
     * has no SerializedName key.
     */
    public transient String brandContainerColor;
    @SerializedName(value = "b3")
    public String roomBgColor;
    @SerializedName(value = "b4")
    public String blackboardColor;
    @SerializedName(value = "b5")
    public String bottomMenuTextColor;
    @SerializedName(value = "b6")
    public String mainTextColor;
    @SerializedName(value = "b7")
    public String assistantTextColor;
    @SerializedName(value = "b8")
    public String negativeBgColor;
    @SerializedName(value = "b9")
    public String negativeTextColor;
    @SerializedName(value = "b10")
    public String positiveTextColor;

    /**
     * Arguments follow the field declaration order, with brandContainerColor third between
     * windowBgColor and roomBgColor, so positional callers must keep that order. Values are stored
     * as given, with no parsing or null check.
     */
    public CustomColor(String productColor, String windowBgColor, String brandContainerColor, String roomBgColor, String blackboardColor, String bottomMenuTextColor, String mainTextColor, String assistantTextColor, String negativeBgColor, String negativeTextColor, String positiveTextColor) {
        this.productColor = productColor;
        this.windowBgColor = windowBgColor;
        this.brandContainerColor = brandContainerColor;
        this.roomBgColor = roomBgColor;
        this.blackboardColor = blackboardColor;
        this.bottomMenuTextColor = bottomMenuTextColor;
        this.mainTextColor = mainTextColor;
        this.assistantTextColor = assistantTextColor;
        this.negativeBgColor = negativeBgColor;
        this.negativeTextColor = negativeTextColor;
        this.positiveTextColor = positiveTextColor;
    }
}
