/*
 * Draws a straight line from the touch-down point to the finger. Each move past the touch slop
 * adds the line to the drawable list once and rebuilds a single segment from the anchor to the
 * clamped position. Release stores both ends. The ends are kept twice: as PointF board coordinates
 * and as flat x, y strings.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CLine;

import java.util.ArrayList;
import java.util.List;

public class LineTool extends BaseDrawTool {
    public CLine line;
    /**
     * Flat coordinate strings in x, y order: the start pair from startDrawing, then the end pair
     * from finishDrawing.
     */
    public ArrayList<String> points;

    public LineTool(Paint paint) {
        super(paint);
    }

    @Override
    public void finishDrawing() {
        // The end point is the release position, clamped to the board like the drawn line.
        PointF endP = new PointF(toLocalCoord(currentX), toLocalCoord(currentY));
        pointList.add(endP);
        points.add(String.valueOf(toLocalCoord(currentX)));
        points.add(String.valueOf(toLocalCoord(currentY)));
        line.setPointList(pointList);
        // Cleared after the points are handed over; startDrawing creates the next line.
        line = null;
    }

    @Override
    public void startDrawing(MotionEvent event) {
        line = new CLine();
        line.setIsClear(true);
        initDrawable(line, event);
        // The visible path is drawn in view pixels; only the stored points are divided by the
        // scale.
        line.moveTo(anchorX, anchorY);
        pointList = new ArrayList<PointF>();
        points = new ArrayList<String>();
        PointF start = new PointF(toLocalCoord(anchorX), toLocalCoord(anchorY));
        pointList.add(start);
        points.add(String.valueOf(toLocalCoord(anchorX)));
        points.add(String.valueOf(toLocalCoord(anchorY)));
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
                addDrawable(drawableList, line);
                clampToView(event);
                if (line != null) {
                    // The path is rebuilt on each move from the anchor to the latest clamped
                    // position, rather than extended.
                    line.reset();
                    line.moveTo(anchorX, anchorY);
                    line.lineTo(currentX, currentY);
                }
                break;
            case MotionEvent.ACTION_UP:
                clampToView(event);
                // The near check uses the clamped release point; a release within the slop of the
                // anchor returns false without calling finishDrawing.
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
        return "l";
    }
}
