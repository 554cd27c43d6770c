/*
 * Records a freehand stroke. Touch down starts a CPath at the touch point. Each move past the
 * touch slop of that start smooths the finger track into quadratic curves through midpoints.
 * Release ends the stroke with a straight segment and converts the path's recorded entries into a
 * flat token list of M, C and L commands. Once the finger leaves the board, the stroke takes no
 * more points for the rest of the gesture. All coordinates added to the path are board coordinates
 * from toLocalCoord.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PenTool extends BaseDrawTool {

    private CPath path;
    private ArrayList<String> pathPoints;
    private boolean started = true;
    /**
     * Set on the first move outside the board and cleared on down; while it is set, moves and the
     * final release add no points.
     */
    private boolean outOfBounds;

    public PenTool(Paint paint) {
        super(paint);
    }

    /**
     * 生成画笔路径点
     */
    private List<String> buildPathData(List<String> points) {
        // Returns null for null or empty input. Each entry is a comma-separated string. The first
        // and last entries need at least two numbers and middle entries need four, or the indexing
        // throws. A number that cannot be parsed throws NumberFormatException.
        if (points == null || points.size() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < points.size(); i++) {
            String[] coords = points.get(i).split(",");
            if (i == 0) {
                builder.append("M,").append(Float.parseFloat(coords[0])).append(",")
                        .append(Float.parseFloat(coords[1]));
            } else if (i == points.size() - 1) {
                builder.append(",L,").append(Float.parseFloat(coords[0])).append(",")
                        .append(Float.parseFloat(coords[1]));
            } else {
                builder.append(",C,").append(Float.parseFloat(coords[0])).append(",")
                        .append(Float.parseFloat(coords[1]))
                        .append(",").append(Float.parseFloat(coords[2])).append(",")
                        .append(Float.parseFloat(coords[3]));
            }
        }

        // Example: the entries "10,20", "30,40,50,60" and "70,80" build
        // "M,10.0,20.0,C,30.0,40.0,50.0,60.0,L,70.0,80.0", which is then split into single tokens.
        return Arrays.asList(builder.toString().split(","));
    }

    @Override
    public void finishDrawing() {
        if (path == null) {
            return;
        }
        if (!outOfBounds) {
            // The release position is used unclamped here; if the stroke left the board, the
            // clamped edge point already ends it.
            path.lineTo(toLocalCoord(currentX), toLocalCoord(currentY));
        }
        path.setDrawList(buildPathData(path.getOriginalDrawList()));
        path = null;
    }

    @Override
    public void startDrawing(MotionEvent event) {
        outOfBounds = false;
        path = new CPath();
        path.setIsClear(true);
        initDrawable(path, event);
        path.moveTo(toLocalCoord(originX), toLocalCoord(originY));
    }

    @Override
    public boolean handleTouch(List<CDrawable> drawableList, List<CDrawable> rectList, MotionEvent event) {
        // Because the action is masked, pointer down and up events of other fingers match no case
        // and just return the current flag.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startDrawing(event);
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x_ = event.getX();
                float y_ = event.getY();
                // The slop is measured from the fixed origin, since the anchor moves with the
                // finger.
                if (isNearTouch(originX, originY, x_, y_)) {
                    drawing = false;
                    return false;
                }

                if (path != null) {
                    drawing = true;
                    addDrawable(drawableList, path);
                    //判断坐标点是否在画板内
                    if (x_ <= 0 || x_  >= WBConfig.fabricViewWidth || y_ <= 0 || y_ > WBConfig.fabricViewHeight) {
                        if(!outOfBounds) {
                            clampToView(event);
                            // Only the first outside point is drawn, clamped to the board edge.
                            path.lineTo(toLocalCoord(currentX), toLocalCoord(currentY));
                        }
                        outOfBounds = true;
                    } else {
                        if (!outOfBounds) {
                            // The previous point is the control and the midpoint to the new point
                            // is the end. Example at scale 1: previous (100,100) and new (110,120)
                            // give control (100,100) and end (105,110).
                            path.quadTo(toLocalCoord(anchorX), toLocalCoord(anchorY), toLocalCoord((anchorX + x_) / 2), toLocalCoord(((anchorY + y_) / 2)));
                        }
                    }
                    // Updated even when out of bounds, so the anchor always trails the finger.
                    anchorX = x_;
                    anchorY = y_;
                }
                break;
            case MotionEvent.ACTION_UP:
                currentX = event.getX();
                currentY = event.getY();
                if (isNearTouch(originX, originY, currentX, currentY)) {
                    // A release near the start is dropped only when the path reports
                    // rectIsLessTouch; otherwise even a tap-sized stroke is finished.
                    if (path != null && path.rectIsLessTouch()) {
                        drawing = false;
                        return false;
                    }
                }
                finishDrawing();
                drawing = true;
                break;
        }
        return drawing;
    }

    @Override
    public String getType() {
        return "d";
    }
}
