/*
 * Draws an isosceles triangle defined by two points read from a record. decode derives the apex
 * and the two base corners from those points. draw rebuilds the path from them only while
 * ratioChange is set. encode only produces output after transfer has copied the two points into
 * pointList, so the order is decode, transfer, encode.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.zalrerex.common.utils.ColorUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.util.StringUtil;

import java.util.ArrayList;

public class CTriangle extends CShape {
    public Path path = new Path();
    private PointF startPoint;
    private PointF endPoint;
    private PointF apex;
    private PointF leftCorner;
    private PointF rightCorner;

    public CTriangle() {
        setDrawType(8);
    }

    public CTriangle(Paint paint) {
        super(paint);
        setDrawType(8);
    }

    /**
     * When the flag is clear or a corner is missing, the earlier path is drawn again as it is.
     */
    public void buildPath() {
        if (ratioChange && apex != null && rightCorner != null && leftCorner != null) {
            path.reset();
            path.moveTo(apex.x * scaleRatio, apex.y * scaleRatio);
            path.lineTo(rightCorner.x * scaleRatio, rightCorner.y * scaleRatio);
            path.lineTo(leftCorner.x * scaleRatio, leftCorner.y * scaleRatio);
            path.lineTo(apex.x * scaleRatio, apex.y * scaleRatio);
            path.close();
        }
    }

    /**
     * With start (100,100) and end (130,140), width is 30 and height is 40. That gives apex
     * (100,60), right corner (130,140) and left corner (70,140), so the base spans twice the
     * horizontal distance.
     */
    @Override
    public void decode(String[] datas) throws IllegalArgumentException {
        super.decode(datas);
        float startX = StringUtil.getFloat(datas[2]);
        float startY = StringUtil.getFloat(datas[3]);
        float EndX = StringUtil.getFloat(datas[4]);
        float EndY = StringUtil.getFloat(datas[5]);
        float width = Math.abs(startX - EndX);
        float height = Math.abs(startY - EndY);
        startPoint = new PointF(startX, startY);
        endPoint = new PointF(EndX, EndY);
        apex = new PointF(startX, startY - height);
        rightCorner = new PointF(startX + width, startY + height);
        leftCorner = new PointF(startX - width, startY + height);
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath();
        canvas.drawPath(path, mPaint);
    }

    @Override
    public String encode() {
        // Returns an empty string unless transfer has stored exactly the two points.
        if (pointList.size() != 2) {
            return "";
        }

        int color = ColorUtils.android2Web(mPaint.getColor());
        float startX = startPoint.x;
        float startY = startPoint.y;
        float endX = endPoint.x;
        float endY = endPoint.y;
        startX = startX + WBConfig.translate_x;
        startY = startY + WBConfig.translate_y;
        endX = endX + WBConfig.translate_x;
        endY = endY + WBConfig.translate_y;
        int isShow = this.isShow ? 1 : 0;
        StringBuilder builder = new StringBuilder();
        // Fields are id, visibility, start, end, rounded stroke width, web color, and alpha as a
        // fraction, so 255 becomes 1.0.
        builder.append(id).append("|")
                .append(isShow).append("|")
                .append(startX).append("|").append(startY)
                .append("|").append(endX).append("|").append(endY).append("|").append(Math.round(strokeWidth)).append("|")
                .append(color).append("|")
                .append(mPaint.getAlpha() / 255f);
        return builder.toString();
    }

    @Override
    public void transfer() {
        if (startPoint != null && endPoint != null) {
            pointList = new ArrayList<>();
            pointList.add(startPoint);
            pointList.add(endPoint);
        }
    }
}
