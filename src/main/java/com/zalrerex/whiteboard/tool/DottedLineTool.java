/*
 * Uses the same gesture handling as LineTool, inherited unchanged, but the shape is a CDottedLine
 * and drawables get the type letter d.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.drawable.CDottedLine;

import java.util.ArrayList;

public class DottedLineTool extends LineTool {

    public DottedLineTool(Paint paint) {
        super(paint);
    }

    @Override
    public void startDrawing(MotionEvent event) {
        line = new CDottedLine();
        line.setIsClear(true);
        initDrawable(line, event);
        // As in LineTool, the path uses view pixels while the stored points use board coordinates.
        line.moveTo(anchorX, anchorY);
        pointList = new ArrayList<PointF>();
        points = new ArrayList<String>();
        PointF start = new PointF(toLocalCoord(anchorX), toLocalCoord(anchorY));
        pointList.add(start);
        points.add(String.valueOf(toLocalCoord(anchorX)));
        points.add(String.valueOf(toLocalCoord(anchorY)));
    }

    @Override
    public String getType() {
        return "d";
    }
}
