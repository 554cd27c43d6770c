/*
 * Draws an arrow as a straight shaft plus a closed triangular head whose tip sits on the end
 * point. decode reads the start and end from fields 2 to 5 after the shared fields are read. draw
 * scales them by scaleRatio and passes whole pixels to drawAL, which builds the head with
 * rotateVec. encode writes the same nine-field layout back but reads its two points from
 * pointList, so transfer must copy the start and end there first.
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

/**
 * 箭头
 * 一条直线+一个三角形
 */
public class CArrow extends CShape {
    /**
     * Unscaled coordinates in the units decode reads; scaleRatio is applied only inside draw.
     */
    private float startX, startY;
    private float endX, endY;
    private Path path;

    public CArrow() {
        // Each drawable class here sets its own type code in its constructor: 0 path, 1 line, 4
        // arrow, 7 bitmap.
        setDrawType(4);
    }

    public CArrow(Paint paint) {
        this();
        this.mPaint = paint;
    }

    @Override
    public void decode(String[] args) throws IllegalArgumentException {
        // Throws IllegalArgumentException when fewer than nine fields are present, before args[2]
        // to args[5] are indexed.
        super.decode(args);
        float xs = StringUtil.getFloat(args[2]);
        float ys = StringUtil.getFloat(args[3]);
        float xe = StringUtil.getFloat(args[4]);
        float ye = StringUtil.getFloat(args[5]);
        moveTo(xs, ys);
        lineTo(xe, ye);

    }

    @Override
    public void draw(Canvas canvas) {
        int startX = (int) (this.startX * scaleRatio);
        int startY = (int) (this.startY * scaleRatio);
        int endX = (int) (this.endX * scaleRatio);
        int endY = (int) (this.endY * scaleRatio);
        drawAL(canvas, startX, startY, endX, endY);
    }

    /*
     * 画带箭头的线段
     */

    public void drawAL(Canvas canvas, int startX, int startY, int endX, int endY) {
        // Head size follows the stroke: strokes under 7.2 get a fixed height of 5, and thicker
        // strokes use their own width.
        double H = mPaint.getStrokeWidth() < 7.2F ? 5 : mPaint.getStrokeWidth(); // 箭头高度
        double L = H * Math.sqrt(3); // 底边边长
        // With L = H·√3, H/L is 1/√3, so awrad is always π/6 (30°) and arraow_len is 2H. For a
        // stroke of 4, H = 5, L ≈ 8.66 and each head side is 10 pixels long.
        double awrad = Math.atan(H / L); // 箭头角度
        double arraow_len = Math.sqrt(L * L + H * H); // 箭头的长度
        // The shaft vector is turned +30° and −30° and resized to the head length, and subtracting
        // each result from the tip gives the two back corners. Example: a shaft from (0,0) to
        // (100,0) with H = 5 gives corners near (91,−5) and (91,5).
        double[] arrXY_1 = rotateVec(endX - startX, endY - startY, awrad, true, arraow_len);
        double[] arrXY_2 = rotateVec(endX - startX, endY - startY, -awrad, true, arraow_len);
        double x_3 = endX - arrXY_1[0]; // (x3,y3)是第一端点
        double y_3 = endY - arrXY_1[1];
        double x_4 = endX - arrXY_2[0]; // (x4,y4)是第二端点
        double y_4 = endY - arrXY_2[1];
        // intValue truncates toward zero, so each corner coordinate loses its fraction.
        int x3 = new Double(x_3).intValue();
        int y3 = new Double(y_3).intValue();
        int x4 = new Double(x_4).intValue();
        int y4 = new Double(y_4).intValue();
        // 画线
        path = new Path();
        path.moveTo(endX, endY);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.close();
        // Shaft and head share mPaint, so the head is filled or outlined according to the paint's
        // style.
        canvas.drawLine(startX, startY, endX, endY, mPaint);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public String encode() {
        // Fields are id, show flag, start x/y and end x/y shifted by WBConfig.translate_x/y and
        // truncated to int, rounded stroke width, web color, and alpha as a 0–1 fraction (255
        // gives 1.0).
        int color = ColorUtils.android2Web(mPaint.getColor());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(id).append("|")
                .append(isShow ? 1 : 0).append("|")
                .append((int) (pointList.get(0).x + WBConfig.translate_x)).append("|")
                .append((int) (pointList.get(0).y + WBConfig.translate_y)).append("|")
                .append((int) (pointList.get(1).x + WBConfig.translate_x)).append("|")
                .append((int) (pointList.get(1).y + WBConfig.translate_y)).append("|")
                .append(Math.round(strokeWidth)).append("|")
                .append(color).append("|")
                .append(mPaint.getAlpha() / 255f);
        return stringBuilder.toString();
    }

    /**
     * lineTo and moveTo only store the end and start points; nothing is drawn until draw runs.
     */
    public void lineTo(float x, float y) {
        endX = x;
        endY = y;
    }

    public void moveTo(float x, float y) {
        startX = x;
        startY = y;
    }

    /**
     * Rotates (px,py) by ang radians with the standard 2D rotation and, when isChLen is true,
     * rescales it to newLen. When isChLen is false, both entries stay 0.
     */
    public double[] rotateVec(int px, int py, double ang, boolean isChLen, double newLen) {
        double[] mathstr = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double vx = px * Math.cos(ang) - py * Math.sin(ang);
        double vy = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double d = Math.sqrt(vx * vx + vy * vy);
            vx = vx / d * newLen;
            vy = vy / d * newLen;
            mathstr[0] = vx;
            mathstr[1] = vy;
        }
        return mathstr;
    }

    /**
     * Replaces pointList with a new two-entry list of the unscaled start and end points, the pair
     * encode reads.
     */
    public void transfer() {
        pointList = new ArrayList<PointF>();
        pointList.add(new PointF(startX, startY));
        pointList.add(new PointF(endX, endY));
    }
}
