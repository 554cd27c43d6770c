/*
 * Geometry tests for hit detection on the whiteboard: segment crossing, rectangle overlap, point
 * in rectangle and circle against rectangle. They are built on a cross-product helper and on point
 * and line distance helpers. Rectangles are passed as left, top, right and bottom, either as
 * separate floats or as RectF.
 */
package com.zalrerex.whiteboard.util;

import android.graphics.PointF;
import android.graphics.RectF;

public class MeasureUtil {
    public static boolean isCollsionWithLine(PointF p1, PointF p2, PointF p3, PointF p4) {
        if (Math.max(p1.x, p2.x) < Math.min(p3.x, p4.x)) {
            return false;
        }
        if (Math.max(p1.y, p2.y) < Math.min(p3.y, p4.y)) {
            return false;
        }
        if (Math.max(p3.x, p4.x) < Math.min(p1.x, p2.x)) {
            return false;
        }
        if (Math.max(p3.y, p4.y) < Math.min(p1.y, p2.y)) {
            return false;
        }
        // Returns false when p3 and p4 lie strictly on the same side of the line through p1 and
        // p2, since the order of the arguments makes that product negative. A zero means an
        // endpoint lies on the line, which counts as a hit. The next test does the same for p1 and
        // p2 against the line through p3 and p4.
        if (mult(p3, p2, p1) * mult(p2, p4, p1) < 0) {
            return false;
        }
        if (mult(p1, p4, p3) * mult(p4, p2, p3) < 0) {
            return false;
        }
        return true;
    }

    /**
     * Rectangles that only share an edge count as not colliding: A (0,0,10,10) and B (10,0,20,10)
     * fail the second test, because neither l1 nor r1 exceeds 10. A B lying strictly inside A also
     * returns false, while an A lying inside B counts as a hit.
     */
    public static boolean isCollsionWithRect(float l1, float t1, float r1, float b1, float l2, float t2, float r2, float b2) {
        if (l1 >= l2 && l1 >= r2) {
            return false;
        }
        if (!(l1 > l2) && !(r1 > l2)) {
            return false;
        }
        if (t1 >= t2 && t1 >= b2) {
            return false;
        }
        if (!(t1 > t2) && !(b1 > t2)) {
            return false;
        }
        if (l1 < l2 && t1 < t2 && r1 > r2 && b1 > b2) {
            return false;
        }

        return true;
    }

    /**
     * 矩形A与矩形B的碰撞检测
     * 碰撞情况：（下列都是矩阵A的测试点）
     * 1.包含：整个矩形A都包含在矩形B内
     * 2.相交：有两个点A或多个点在矩形B内
     * 3.分离：全部点不在矩形B内
     * 4.触碰：有一个点在矩形B的边界上(暂时未考虑)
     * @param rectA 矩形A
     * @param rectB 矩形B
     */
    public static boolean isCollsionWithRect(RectF rectA, RectF rectB) {
        // The comparisons match the eight-float overload, with A and B unpacked from the two RectF
        // values.
        if(rectA == null || rectB == null)
            return false;

        float l1 = rectA.left, l2 = rectB.left, t1 = rectA.top, t2 = rectB.top, r1 = rectA.right, r2 = rectB.right, b1 = rectA.bottom, b2 = rectB.bottom;
        if (l1 >= l2 && l1 >= r2) {
            return false;
        }
        if (!(l1 > l2) && !(r1 > l2)) {
            return false;
        }
        if (t1 >= t2 && t1 >= b2) {
            return false;
        }
        if (!(t1 > t2) && !(b1 > t2)) {
            return false;
        }
        if (l1 < l2 && t1 < t2 && r1 > r2 && b1 > b2) {
            return false;
        }

        return true;
    }

    /**
     * 矩形与线的碰撞
     * @param rectF 要检测碰撞的矩形
     * @param l2 线条起点x坐标
     * @param t2 线条起点y坐标
     * @param r2 线条终点x坐标
     * @param b2 线条终点y坐标
     * @return 是否碰撞
     */
    public static boolean isCollsionWithRect(RectF rectF, float l2, float t2, float r2, float b2) {
        // The line's endpoints are treated as the corners of a box, so this tests the rectangle
        // against that bounding box rather than against the segment itself.
        float l1 = rectF.left, t1 = rectF.top, r1 = rectF.right, b1 = rectF.bottom;
        if (l1 >= l2 && l1 >= r2) {
            return false;
        }
        if (!(l1 > l2) && !(r1 > l2)) {
            return false;
        }
        if (t1 >= t2 && t1 >= b2) {
            return false;
        }
        if (!(t1 > t2) && !(b1 > t2)) {
            return false;
        }
        if (l1 < l2 && t1 < t2 && r1 > r2 && b1 > b2) {
            return false;
        }

        return true;
    }

    /**
     * 判断点是否在矩形里
     * @param p 点
     * @param left 矩形左边坐标
     * @param top 矩形上边坐标
     * @param right 矩形右边坐标
     * @param bottom 矩形下边坐标
     * @return 是否在矩形内
     */
    public static boolean isIncludeInRect(PointF p, float left, float top, float right, float bottom) {
        if (p.x < left || p.x > right) {
            return false;
        }
        if (p.y < top || p.y > bottom) {
            return false;
        }
        return true;
    }

    /**
     * 点是否在矩形内
     */
    public static boolean isIncludeInRect(PointF p, RectF rectF) {
        // This delegates to RectF.contains, which excludes the right and bottom edges and needs a
        // non-empty rectangle; the four-float overload includes every edge.
        if(p == null || rectF == null)
            return false;
        return rectF.contains(p.x, p.y);
    }

    /**
     * The sign gives which side of the line through c and b point a lies on, and zero means the
     * three points are collinear; for example a (1,0), b (0,1), c (0,0) gives 1.
     */
    public static double mult(PointF a, PointF b, PointF c) {
        return (a.x - c.x) * (b.y - c.y) - (b.x - c.x) * (a.y - c.y);
    }

    /**
     * 圆与矩形的碰撞检测
     * @param x1 矩形左边坐标
     * @param y1 矩形上边坐标
     * @param x2 矩形右边坐标
     * @param y2 矩形下边坐标
     */
    public boolean IsCircleIntersectRectangle(float x0, float y0, float r, float x1, float y1, float x2, float y2, float x3, float y3)
    {
        //(x0,y0)是圆心（也是G点的坐标）
        //r是圆的半径
        //（x1,y1），（x2,y2）是以G点为坐标原点的矩形的两个端点的坐标（也就是说这两个点是相对于G点的坐标）
        //（x3,y3）是矩形的长度和宽度。

        float e = distanceBetween(x1, y1, x3, y3);//线段C1的长度
        float f = distanceBetween(x1, y1, x2, y2);//线段C2的长度
        float g = distanceToLine(x0, y0, x1, y1, x2, y2);//圆心到线段C2的距离(即G到线段C2的距离)
        float h = distanceToLine(x0, y0, x1, y1, x3, y3);//圆心到线段C1的距离(即G到线段C1的距离)
        // Rejects when g exceeds e + r or h exceeds f + r, and accepts when g <= e or h <= f.
        // Otherwise it accepts only when the point (g - e, h - f) lies within r of the origin,
        // which is the corner case.
        if (g > (e + r))
            return false;
        if (h > (f + r))
            return false;
        if (g <= e)
            return true;
        if (h <= f)
            return true;
        return ((g - e) * (g - e) + (h - f) * (h - f) <= (r * r));

    }

    /**
     * 点与点的距离
     */
    public float distanceBetween(float x1, float y1, float x2, float y2)
    {
        return (float)Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    /**
     * 点到直线的距离
     */
    public float distanceToLine(float x0,float y0,float x1,float y1,float x2,float y2)
    {
        float a,b,c;
        a=y2-y1;
        b=x1-x2;
        // Builds the line a·x + b·y + c = 0 through the two points and returns |a·x0 + b·y0 + c| /
        // sqrt(a² + b²), the distance to the infinite line rather than the segment. Example:
        // through (0,0) and (1,0), a is 0, b is -1 and c is 0, so the point (5,3) is 3 away.
        c=x2*y1-x1*y2;
        if (!(Math.abs(a)>0.00001||Math.abs(b)>0.00001))
            assert false;
        return (float)(Math.abs(a*x0+b*y0+c)/Math.sqrt((double)(a*a+b*b)));
    }
}
