// Stand-in for the whiteboard SDK's CCircle (not served by the registry): a shape the whiteboard tools create; it keeps its points and bounds but draws nothing.
package com.zalrerex.whiteboard.drawable;

import android.graphics.PointF;
import android.graphics.RectF;
import java.util.ArrayList;

public class CCircle extends CShape {
    private ArrayList<PointF> pointList;
    private final RectF rectangleCoords = new RectF();

    public void setPointList(ArrayList<PointF> pointList) {
        this.pointList = pointList;
    }

    public void setIsClear(boolean isClear) {
        this.isClear = isClear;
    }

    public void setRectangleCoords(float left, float top, float right, float bottom) {
        rectangleCoords.set(left, top, right, bottom);
    }
}
