/*
 * Holds the shared state and helpers for the touch-driven shape tools. On touch down, subclasses
 * call initDrawable to copy the paint and scale into a new shape and record the start point. They
 * call addDrawable on the first real move, clampToView on each position, and toLocalCoord to turn
 * view pixels into board coordinates by dividing by the scale ratio. The public anchor, origin,
 * current and drawing fields are written both here and in the subclasses during one gesture.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDrawTool implements DrawTool {
    /**
     * 画布缩放比例
     */
    public float scaleRatio;
    /**
     * 触摸事件Slop
     */
    private int touchSlop;

    public Paint paint;
    public float originX;
    public float originY;
    public float anchorX;
    public float anchorY;
    public float currentX;
    public float currentY;
    public boolean drawing;  //绘图标识

    public ArrayList<PointF> pointList;

    public BaseDrawTool(Paint paint) {
        // Movement within this many pixels on both axes counts as no movement; see isNearTouch.
        touchSlop = ViewConfiguration.getTouchSlop();
        this.paint = paint;
    }

    @Override
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public String getType() {
        return "";
    }

    private String generateDrawableId() {
        // The id joins the generated part, an underscore, the tool's type letter and the shared
        // WBConfig.DRAW_ID counter, which is incremented after each use.
        return DrawableIDGenerateTool.generateId() + "_" + getType() + (WBConfig.DRAW_ID++);
    }

    public abstract void finishDrawing();

    public abstract void startDrawing(MotionEvent event);

    public void initDrawable(CDrawable cDrawable, MotionEvent event) {
        // The shape gets a copy of the paint, so later changes to the tool's paint do not alter
        // shapes already drawn.
        cDrawable.setPaint(new Paint(paint));
        cDrawable.setScaleRatio(scaleRatio);
        anchorX = event.getX();
        anchorY = event.getY();
        originX = event.getX();
        originY = event.getY();
    }

    public void addDrawable(List<CDrawable> drawableList, CDrawable cDrawable) {
        if (drawableList == null || cDrawable == null) {
            return;
        }
        //设置id
        if (TextUtils.isEmpty(cDrawable.getId())) {
            cDrawable.setId(generateDrawableId());
        }
        // Tools call this on every move, so the contains check keeps the shape in the list only
        // once; the id is still assigned first.
        if (drawableList.contains(cDrawable)) {
            return;
        }
        drawableList.add(cDrawable);
    }

    /**
     * 判断当前点坐标与上一点坐标是否相近
     * @param lastX 上一点x坐标值
     * @param lastY 上一点y坐标值
     * @param currentX 本次点x坐标值
     * @param currentY 本次点y坐标值
     * @return true:相近   false:不相近
     */
    public boolean isNearTouch(float lastX, float lastY, float currentX, float currentY) {
        // The test is a square, not a circle: with a slop of 8, offsets of 8 and 3 are near, while
        // 9 and 0 are not.
        return (Math.abs(lastX - currentX) <= touchSlop) && (Math.abs(lastY - currentY) <= touchSlop);
    }

    /**
     * 转换为本地坐标点
     */
    public float toLocalCoord(float coordinate) {
        // A zero scale would make the division give infinity or NaN, so 0 is returned instead; a
        // zero coordinate maps to 0 anyway.
        if (coordinate == 0 || scaleRatio == 0) {
            return 0;
        }

        // Example: 301 at scale 2 gives 150.5, which is rounded half up to 151.
        return roundFloat(coordinate / scaleRatio);
    }

    public float roundFloat(float f) {
        // Rounds to a whole number, with halves going away from zero.
        return new BigDecimal(f).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void clampToView(MotionEvent event) {
        // Example with a board 1000 wide: an x of -5 becomes 0, and an x of 1200 becomes 1000.
        currentX = event.getX() < 0 ? 0 : event.getX();
        currentX = Math.min(currentX, WBConfig.fabricViewWidth);
        currentY = event.getY() < 0 ? 0 : event.getY();
        currentY = Math.min(currentY, WBConfig.fabricViewHeight);
    }
}
