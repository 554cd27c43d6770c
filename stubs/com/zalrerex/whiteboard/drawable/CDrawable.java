// Stand-in for the whiteboard SDK's CDrawable (not served by the registry): the base of the whiteboard's drawables, with the state its subclasses share.
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class CDrawable {
    protected Paint mPaint;
    protected boolean isShow = true;
    protected float scaleRatio = 1f;
    public boolean isClear;
    protected String id;
    private int drawType;

    public CDrawable() {
    }

    public CDrawable(Paint paint) {
        this.mPaint = paint;
    }

    public static int convertAlpha(String alpha) {
        try {
            return Math.round(Float.parseFloat(alpha.trim()) * 255);
        } catch (Exception e) {
            return 255;
        }
    }

    public void draw(Canvas canvas) {
    }

    public void decode(String args) throws IllegalArgumentException {
    }

    public String encode() {
        return null;
    }

    public void transfer() {
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setPaint(Paint paint) {
        this.mPaint = paint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
