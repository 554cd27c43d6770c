/*
 * Turns one touch gesture into an arrow shape. A down event starts a new CArrow at the touch
 * point. Each move past the touch slop adds the arrow to the drawable list once and extends its
 * line to the clamped position. An up event either discards the arrow when the release is near the
 * anchor, or stores the start and end as board coordinates. The returned flag tells the caller
 * whether the event produced drawing.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CArrow;
import com.zalrerex.whiteboard.drawable.CDrawable;

import java.util.ArrayList;
import java.util.List;

public class ArrowTool extends BaseDrawTool {

    /**
     * The shape of the gesture in progress; it is created on down and cleared after a completed
     * up.
     */
    private CArrow arrow;

    public ArrowTool(Paint paint) {
        super(paint);
    }

    @Override
    public void finishDrawing() {
        PointF end = new PointF(toLocalCoord(currentX), toLocalCoord(currentY));
        pointList.add(end);
        arrow.setPointList(pointList);
    }

    @Override
    public void startDrawing(MotionEvent event) {
        arrow = new CArrow();
        arrow.setIsClear(true);
        initDrawable(arrow, event);
        arrow.moveTo(toLocalCoord(anchorX), toLocalCoord(anchorY));
        // The list is rebuilt for each gesture, so it holds exactly the start point here and,
        // after finishDrawing, the end point.
        pointList = new ArrayList<PointF>();
        PointF start = new PointF(toLocalCoord(anchorX), toLocalCoord(anchorY));
        pointList.add(start);
    }

    @Override
    public boolean handleTouch(List<CDrawable> drawableList, List<CDrawable> rectList, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startDrawing(event);
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isNearTouch(anchorX, anchorY, event.getX(), event.getY())) {
                    drawing = false;
                    return false;
                }
                addDrawable(drawableList, arrow);
                clampToView(event);
                arrow.lineTo(toLocalCoord(currentX), toLocalCoord(currentY));
                drawing = true;
                break;
            // A cancelled gesture returns false and leaves the arrow and its list entry as they
            // are.
            case MotionEvent.ACTION_CANCEL:
                return false;
            case MotionEvent.ACTION_UP:
                // The release position is clamped, so the stored end point matches the drawn line.
                clampToView(event);
                if (isNearTouch(anchorX, anchorY, currentX, currentY)) {
                    // A move may have added the arrow before the finger came back near the start,
                    // so it is taken out of the list here.
                    drawableList.remove(arrow);
                    drawing = false;
                    return false;
                }
                drawing = true;
                finishDrawing();
                arrow = null;
                break;
        }
        return drawing;
    }

    @Override
    public String getType() {
        return "a";
    }
}
