package com.baijiayun.livebase.widgets;

import yj.b_2;

/**
 * Color settings held as strings; each field except brandContainerColor carries a b_2 key from
 * "b1" to "b10".
 */
public class CustomColor {
    @b_2(value = "b1")
    public String productColor;
    @b_2(value = "b2")
    public String windowBgColor;
    /**
     * Transient, so Java serialization and serializers that honor the modifier skip it; it also
     * has no b_2 key.
     */
    public transient String brandContainerColor;
    @b_2(value = "b3")
    public String roomBgColor;
    @b_2(value = "b4")
    public String blackboardColor;
    @b_2(value = "b5")
    public String bottomMenuTextColor;
    @b_2(value = "b6")
    public String mainTextColor;
    @b_2(value = "b7")
    public String assistantTextColor;
    @b_2(value = "b8")
    public String negativeBgColor;
    @b_2(value = "b9")
    public String negativeTextColor;
    @b_2(value = "b10")
    public String positiveTextColor;

    /**
     * Stores every argument as given, with no null check or format validation.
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
