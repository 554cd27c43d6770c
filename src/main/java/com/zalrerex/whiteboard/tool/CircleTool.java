/*
 * Builds a circle from a drag. The down point and the clamped current point are treated as
 * opposite corners of a bounding box. On every move the box is normalized with min and max and
 * passed to the CCircle in board coordinates. On release the box corners become the stored points.
 * Moves and releases within the touch slop of the start return false.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CCircle;
import com.zalrerex.whiteboard.drawable.CDrawable;

import java.util.ArrayList;
import java.util.List;

public class CircleTool extends BaseDrawTool {

    private CCircle circle;
    public float maxX;
    public float maxY;
    public float minX;
    public float minY;

    public CircleTool(Paint paint) {
        super(paint);
    }

    /**
     * Example: anchor (100,200) and current (40,260) give min (40,200) and max (100,260); at scale
     * 2 the shape gets (20,100) to (50,130).
     */
    private void computeBounds() {
        minX = anchorX > currentX ? currentX : anchorX;
        maxX = anchorX > currentX ? anchorX : currentX;
        minY = anchorY > currentY ? currentY : anchorY;
        maxY = anchorY > currentY ? anchorY : currentY;
    }

    @Override
    public void finishDrawing() {
        // The stored corners come from the bounds of the last move; the release position itself
        // only feeds the near check.
        PointF startP = new PointF(toLocalCoord(minX), toLocalCoord(minY));
        pointList.add(startP);
        PointF endP = new PointF(toLocalCoord(maxX), toLocalCoord(maxY));
        pointList.add(endP);
        circle.setPointList(pointList);
        // Cleared here so the next gesture works on the fresh shape made by startDrawing.
        circle = null;
    }

    @Override
    public void startDrawing(MotionEvent event) {
        circle = new CCircle();
        circle.setIsClear(true);
        initDrawable(circle, event);
        pointList = new ArrayList<PointF>();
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
                addDrawable(drawableList, circle);
                clampToView(event);
                computeBounds();
                circle.setRectangleCoords(toLocalCoord(minX), toLocalCoord(minY), toLocalCoord(maxX), toLocalCoord(maxY));
                break;
            case MotionEvent.ACTION_UP:
                // The release position is taken unclamped and is used only for the near test
                // against the anchor.
                currentX = event.getX();
                currentY = event.getY();
                if (isNearTouch(anchorX, anchorY, currentX, currentY)) {
                    drawing = false;
                    return false;
                }
                drawing = true;
                finishDrawing();
                break;
        }

        return drawing;
    }

    @Override
    public String getType() {
        return "c";
    }
}
