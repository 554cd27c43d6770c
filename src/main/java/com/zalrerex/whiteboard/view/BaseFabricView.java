/*
 * Holds the drawable lists that every canvas layer shares, and paints them. onDraw renders
 * drawList in order and gives each item the view's scaleRatio first. undoList and redoList are
 * kept beside it for subclasses that move items between the three lists.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zalrerex.whiteboard.drawable.CDrawable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 最底层的视图，添加数据集
 */

public class BaseFabricView extends View {
    //默认的背景色
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * 缩放比例
     */
    public float scaleRatio = 1;
    /**
     * Copy-on-write lists let onDraw iterate over a snapshot, so adds or removes made during a
     * draw don't throw ConcurrentModificationException.
     */
    public List<CDrawable> drawList = new CopyOnWriteArrayList<>();//绘制数据
    public List<CDrawable> undoList = new CopyOnWriteArrayList<>();//撤销数据
    public List<CDrawable> redoList = new CopyOnWriteArrayList<>();//重做数据

    public BaseFabricView(Context context) {
        this(context, null);
    }

    public BaseFabricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFabricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundColor(backgroundColor);
    }

    /**
     * 清空页面
     */
    public void clearPage() {
        // All three lists are emptied together, so no later undo or redo step refers to an item
        // from the cleared page.
        undoList.clear();
        drawList.clear();
        redoList.clear();
        invalidate();
    }

    public int getDrawDataSize() {
        return drawList.size();
    }

    public int getRedoListSize() {
        return redoList.size();
    }

    /**
     * 撤销集合的数量
     */
    public int getUndoListSize() {
        return undoList.size();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //清屏
        canvas.drawColor(Color.TRANSPARENT);
        for (CDrawable cDrawable : drawList) {
            // The ratio is reapplied on every frame, so items added after the last setScaleRatio
            // call still draw at the current scale.
            cDrawable.setScaleRatio(this.scaleRatio);
            cDrawable.draw(canvas);
        }
    }

    public void setScaleRatio(float scaleRatio) {
        // Skips the loop when the ratio is unchanged. There is no invalidate here, so the new
        // scale appears on the next redraw.
        if (this.scaleRatio == scaleRatio) return;
        this.scaleRatio = scaleRatio;
        for (CDrawable cDrawable : drawList) {
            cDrawable.setScaleRatio(this.scaleRatio);
        }
    }
}
