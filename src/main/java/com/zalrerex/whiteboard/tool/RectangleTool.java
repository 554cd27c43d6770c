/*
 * Draws a rectangle from a drag. The touch-down point and the clamped finger position are opposite
 * corners. On each move they are normalized with min and max and given to the CRectangle in board
 * coordinates. On release the last normalized bounds become topLeft and bottomRight, which
 * finishDrawing appends to the point list. Subclasses can replace finishDrawing and inherit the
 * rest.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CRectangle;

import java.util.ArrayList;
import java.util.List;

public class RectangleTool extends BaseDrawTool {

    public CRectangle rectangle;

    public float maxX;
    public float maxY;
    public float minX;
    public float minY;
    /**
     * Set on release from the bounds, then read by finishDrawing.
     */
    public PointF topLeft;
    public PointF bottomRight;

    public RectangleTool(Paint paint) {
        super(paint);
    }

    public void updateBounds() {
        // Example: anchor (300,50) and current (120,90) give min (120,50) and max (300,90),
        // whatever the drag direction.
        minX = Math.min(anchorX, currentX);
        maxX = Math.max(anchorX, currentX);
        minY = Math.min(anchorY, currentY);
        maxY = Math.max(anchorY, currentY);
    }

    @Override
    public void finishDrawing() {
        pointList.add(topLeft);
        pointList.add(bottomRight);
        rectangle.setPointList(pointList);
        rectangle = null;
    }

    @Override
    public void startDrawing(MotionEvent event) {
        pointList = new ArrayList<PointF>();
        rectangle = new CRectangle();
        rectangle.setIsClear(true);
        initDrawable(rectangle, event);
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
                drawing = true;
                addDrawable(drawableList, rectangle);
                clampToView(event);
                updateBounds();
                if (rectangle != null) {
                    rectangle.setRectangleCoords(toLocalCoord(minX), toLocalCoord(minY), toLocalCoord(maxX), toLocalCoord(maxY));
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release event's coordinates are not read; the near test and the stored
                // corners use the position and bounds from the last move.
                if (isNearTouch(anchorX, anchorY, currentX, currentY)) {
                    drawing = false;
                    return false;
                }
                drawing = true;
                // These must be set before finishDrawing, which only appends the two points.
                topLeft = new PointF(toLocalCoord(minX), toLocalCoord(minY));
                bottomRight = new PointF(toLocalCoord(maxX), toLocalCoord(maxY));
                finishDrawing();
                break;
        }
        return drawing;
    }

    @Override
    public String getType() {
        return "r";
    }
}
