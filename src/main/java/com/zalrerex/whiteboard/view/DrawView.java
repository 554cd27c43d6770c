/*
 * Turns touch input into drawable shapes through a swappable tool chosen by an integer draw type,
 * and passes finished shapes to a listener instead of keeping them. Every finger-up that reaches a
 * tool clears drawList. One shared Paint feeds the tools and new text. Stroke width is stored
 * unscaled and divided by the current scale ratio whenever it is applied to the paint. Type 5
 * sends raw events to the listener for moving and zooming, and type 15 reports the dragged
 * rectangle's bounds through clear.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CBitmap;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CRectangle;
import com.zalrerex.whiteboard.drawable.CText;
import com.zalrerex.whiteboard.tool.ArrowTool;
import com.zalrerex.whiteboard.tool.CircleTool;
import com.zalrerex.whiteboard.tool.DottedLineTool;
import com.zalrerex.whiteboard.tool.DrawTool;
import com.zalrerex.whiteboard.tool.EmptyRectangleTool;
import com.zalrerex.whiteboard.tool.LineTool;
import com.zalrerex.whiteboard.tool.PenTool;
import com.zalrerex.whiteboard.tool.RectangleTool;
import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;

import unnamed.MessageBuilder;

import java.util.List;

/**
 * 绘图view,主要负责绘图,文字,图片等添加
 */


public class DrawView extends BaseFabricView {

    /**
     * Unscaled width, for example 5 at ratio 2 gives a paint stroke of 2.5.
     */
    private float          strokeWidth    = 5.0f;
    private int            color          = Color.BLACK;
    private Paint.Style    style          = Paint.Style.STROKE;
    private Paint          paint;
    private DrawEventListener eventListener;
    private float textSize;
    /**
     * Starts at 0, which matches the PenTool that initPaint installs.
     */
    private int drawType=0;
    /**
     * Used only by the type 15 tool, so erase rectangles get a thin gray outline whatever the
     * drawing color is.
     */
    private Paint eraserPaint;//橡皮擦画笔

    public DrawView(Context context) {
        super(context);
        initPaint();
    }

    private DrawTool drawer;

    public interface DrawEventListener{
        void draw(CDrawable cDrawable);
        void clear(RectF rect);
        void onTouchEvent(MotionEvent event);//用于移动和缩放
    }

    private void initEraserPaint(){
        eraserPaint = new Paint();
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setColor(Color.GRAY);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeWidth(3.0f);
    }

    private void setDrawerScaleRatio(float scaleRatio){
        if(drawer != null){
            drawer.setScaleRatio(scaleRatio);
        }
    }

    public CDrawable createText(Context context, String newText, int x, int y){
        // The id is the generated part plus "_t" plus the global WBConfig.DRAW_ID counter, which
        // is incremented on each call.
        String id = DrawableIDGenerateTool.generateId() + "_t" + WBConfig.DRAW_ID++;

        return createTextWithId(context, newText, x, y, id);
    }

    public CDrawable createTextWithId(Context context, String newText, int x, int y, String id){
        // View coordinates are divided by the scale ratio, so x=200 at ratio 2 places the text at
        // 100.
        CText text = new CText(context, newText, x/scaleRatio, y/scaleRatio, paint);
        text.setIsClear(true);
        text.setScaleRatio(scaleRatio);
        text.setTextSize(textSize/scaleRatio);
        // A null or empty id gets a freshly generated one in the same format as createText.
        if(TextUtils.isEmpty(id)){
            id = DrawableIDGenerateTool.generateId() + "_t" + WBConfig.DRAW_ID++;
        }
        text.setId(id);

        // The text goes to the listener, not to drawList.
        if(eventListener != null){
            eventListener.draw(text);
        }
        return text;
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(style);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        // The default is 15sp converted to pixels with the display metrics, while setTextSize
        // stores its argument unconverted.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getContext().getResources().getDisplayMetrics());;

        // Recreates the pen tool, so calling this after setDrawType resets the tool to type 0
        // while drawType keeps its old value.
        drawer = new PenTool(paint);
        initEraserPaint();
    }

    /**
     * Bitmaps and text added here skip scaling and the listener, and the next finger-up handled by
     * a tool clears them from drawList.
     */
    public void addBitmap(int x, int y, int width, int height, Bitmap bitmap){
        CBitmap cBitmap = new CBitmap(bitmap, x, y);
        cBitmap.setWidth(width);
        cBitmap.setHeight(height);

        drawList.add(cBitmap);
        invalidate();
    }

    /**
     * 添加文字
     *
     * @param context 上下文引用
     * @param msg     显示内容
     * @param x       添加坐标x
     * @param y       添加坐标y
     * @param paint   画笔
     */
    public void addText(Context context, String msg, int x, int y, Paint paint) {
        drawList.add(new CText(context, msg, x, y, paint));
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public int getDrawType() {
        return drawType;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public Paint.Style getStyle() {
        return style;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(drawer != null && drawList != null){

            // Move/zoom mode hands every event to the listener and skips the drawer. Without a
            // listener the event is consumed and ignored.
            if(drawType == 5){
                if(eventListener != null){
                    eventListener.onTouchEvent(event);
                }
                return  true;
            }

            // The tool reports whether it used the event, and that result decides both the parent
            // lock and the redraw.
            boolean handle = drawer.handleTouch(drawList, undoList, event);
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if(handle){
                    // Stops a scrolling parent, such as InterceptScrollView, from taking over the
                    // gesture while a shape is being drawn.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }else if(event.getAction() == MotionEvent.ACTION_UP){
                if(handle){
                    if(drawList.size() > 0){
                        if(eventListener != null){
                            CDrawable cDrawable = (CDrawable) MessageBuilder.getFromEnd(drawList, 1);
                            // For the erase tool the listener gets only the rectangle's
                            // coordinates through clear, and a non-rectangle result sends nothing.
                            if(drawer instanceof EmptyRectangleTool){
                                if(cDrawable != null && cDrawable instanceof CRectangle){
                                    CRectangle cRectangle = (CRectangle) cDrawable;
                                    RectF rect = cRectangle.getRectangleCoords();
                                    eventListener.clear(rect);
                                }
                            }else{
                                eventListener.draw(cDrawable);
                            }
                        }
                    }
                }
                // Runs on every finger-up whether or not the tool handled it, so no finished shape
                // stays in this view.
                drawList.clear();
            }

            if(handle){
                invalidate();
            }
        }
        return true;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /**
     * [0:铅笔][1:线条][2:矩形][3:圆][4:箭头][5:移动-缩放][6:虚线][15:擦除]
     */
    public void setDrawType(int drawType) {
        this.drawType = drawType;

        // Type 5 returns before the scale ratio is set and keeps the previous tool. An unlisted
        // value also keeps the previous tool but still stores drawType.
        switch (drawType){
            case 0:
                drawer = new PenTool(paint);
                break;
            case 1:
                drawer = new LineTool(paint);
                break;
            case 2:
                drawer = new RectangleTool(paint);
                break;
            case 3:
                drawer = new CircleTool(paint);
                break;
            case 4:
                drawer = new ArrowTool(paint);
                break;
            case 5:
                return;
            case 6:
                drawer = new DottedLineTool(paint);
                break;
            case 15:
                drawer = new EmptyRectangleTool(eraserPaint);
        }

        setDrawerScaleRatio(scaleRatio);
    }

    /**
     * 设置事件接口
     */
    public void setOnEventListener(DrawEventListener eventListener){
        this.eventListener = eventListener;
    }

    /**
     * 设置画笔
     */
    public void setPaint(Paint paint) {
        if(paint == null){
            return;
        }
        // Reapplying the current type rebuilds the tool so that it picks up the new paint.
        this.paint = paint;
        setDrawType(drawType);
    }

    @Override
    public void setScaleRatio(float scaleRatio){
        super.setScaleRatio(scaleRatio);
        // For example, width 5 at ratio 2 becomes 2.5.
        paint.setStrokeWidth(strokeWidth/scaleRatio);

        setDrawerScaleRatio(scaleRatio);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Takes effect at once, for example 6 at ratio 2 gives 3.
        paint.setStrokeWidth(this.strokeWidth/scaleRatio);
    }

    public void setStyle(Paint.Style style) {
        this.style = style;
        paint.setStyle(style);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
