// Stand-in for the live UI SDK's DrawableBuilder (not served by the registry): builds a rounded, filled and stroked background drawable.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public class DrawableBuilder {
    private Drawable baseDrawable;
    private Integer solidColor;
    private float cornerRadius;
    private int strokeWidth;
    private int strokeColor;

    public DrawableBuilder baseDrawable(Drawable drawable) {
        this.baseDrawable = drawable;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornerRadius);
        if (solidColor != null) {
            shape.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            shape.setStroke(strokeWidth, strokeColor);
        }
        if (baseDrawable == null) {
            return shape;
        }
        return new LayerDrawable(new Drawable[]{baseDrawable, shape});
    }
}
