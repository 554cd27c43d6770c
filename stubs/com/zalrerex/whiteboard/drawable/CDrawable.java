// Stand-in for the whiteboard SDK's CDrawable (not served by the registry): the base of the whiteboard's drawables, with the state its subclasses share.
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

public abstract class CDrawable {
    protected Paint mPaint;
    protected boolean isShow = true;
    protected float scaleRatio = 1f;
    public boolean isClear;
    protected String id;
    private int drawType;
    // Set when the scale ratio changes, so a drawable rebuilds its path from drawList
    protected boolean ratioChange;
    // Unscaled coordinates as decoded from the record
    protected List<String> drawList;
    // Points in view coordinates, as the drawing tools give them
    protected ArrayList<PointF> pointList;
    protected float strokeWidth;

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
        if (this.scaleRatio != scaleRatio) {
            ratioChange = true;
        }
        this.scaleRatio = scaleRatio;
    }

    public void setColor(int color) {
        if (mPaint != null) {
            mPaint.setColor(color);
        }
    }

    public void setAlpha(int alpha) {
        if (mPaint != null) {
            mPaint.setAlpha(alpha);
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (mPaint != null) {
            mPaint.setStrokeWidth(strokeWidth);
        }
    }

    public void setDrawList(List<String> drawList) {
        this.drawList = drawList;
        ratioChange = true;
    }

    public void setPointList(ArrayList<PointF> pointList) {
        this.pointList = pointList;
    }

    public void setIsClear(boolean isClear) {
        this.isClear = isClear;
    }

    public Paint getPaint() {
        return mPaint;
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
