/*
 * Holds a remote image that is placed on the whiteboard by an affine transform. create parses a
 * pipe-separated record and starts an asynchronous load through ImageLoader. Once the image
 * arrives, it chooses a display size and offset within an 800×600 frame and hands the finished
 * object to an OnBitmapLoadListener. draw then rebuilds the Matrix from matrixValue scaled by
 * scaleRatio and draws a copy of the bitmap resized to width×height. encode writes the scale and
 * offset chosen at load time back into the record format.
 */
package com.zalrerex.whiteboard.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.presenter.watch.ImageLoader;
import com.zalrerex.whiteboard.util.StringUtil;

import com.bumptech.glide.request.target.Target;

/**
 * Drawable for Bitmap.
 *
 */
public class CBitmap extends CDrawable {

    /**
     * Reference frame for fitting and centering images: 800 wide and 600 high, a 4:3 box.
     */
    private static final float DEFAULT_WIDTH = 800.0F;
    private static final float DEFAULT_HEIGHT = 600.0F;

    private Bitmap bitmap;
    private String url;
    private int width;
    private int height;
    /**
     * The first two rows of an Android Matrix in row-major order: scale x, skew, translate x,
     * skew, scale y, translate y; updateMatrix adds the fixed 0,0,1 row.
     */
    private float[] matrixValue;
    private float translateX;
    private float translateY;
    /**
     * The scale that encode writes for both axes; create sets it to the record's scale or to the
     * fit scale.
     */
    private float bitmapScaleRadio;

    private Matrix matrix;

    private int xCoords;
    private int yCoords;

    public CBitmap() {
        // Default red stroke paint; create replaces it with a plain Paint once the image has
        // loaded.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.RED);
        super.setDrawType(7);
    }

    public CBitmap(Bitmap bitmap, int xCoords, int yCoords) {
        this(bitmap, xCoords, yCoords, null);
    }

    public CBitmap(Bitmap bitmap, int x, int y, Paint paint) {
        this();
        this.bitmap = bitmap;
        setXcoords(x);
        setYcoords(y);
        setPaint(paint);
    }

    public static float fitScale(int width, int height) {
        return computeFitScale(width, height);
    }

    /**
     * An image wider than 4:3 is fitted to width 800, otherwise to height 600. For example,
     * 1600×900 gives 0.5 (800×450). A near-square 700×699 gives about 0.858, which keeps it within 600.
     */
    private static float computeFitScale(int width, int height) {
        if (width * DEFAULT_HEIGHT > height * DEFAULT_WIDTH) {
            return DEFAULT_WIDTH / width;
        } else {
            return DEFAULT_HEIGHT / height;
        }
    }

    public static float[] centerOffset(int contentWidth, int contentHeight) {
        return computeCenterOffset(contentWidth, contentHeight);
    }

    /**
     * Offset that centers content in the 800×600 frame, clamped at zero so that oversized content
     * is pinned to the top-left. Example: 400×300 gives (200,150) and 1000×500 gives (0,50).
     */
    private static float[] computeCenterOffset(int contentWidth, int contentHeight) {
        float offsetX = (DEFAULT_WIDTH - contentWidth) / 2;
        float offsetY = (DEFAULT_HEIGHT - contentHeight) / 2;
        if (offsetX < 0)
            offsetX = 0;
        if (offsetY < 0)
            offsetY = 0;
        return new float[]{offsetX, offsetY};
    }

    private static float[] fitSize(int width, int height) {
        float[] result = {DEFAULT_WIDTH, DEFAULT_HEIGHT};
        boolean beyondDefaultWidth = width > height;
        if (beyondDefaultWidth) {
            float scaledHeight = height * (DEFAULT_WIDTH / width);
            result[1] = scaledHeight;
        } else {
            float scaledWidth = width * (DEFAULT_HEIGHT / height);
            result[0] = scaledWidth;
        }
        return result;
    }

    /**
     * Record fields used are 0 id, 1 url, 2 show flag and 4 six comma-separated transform numbers.
     * With fewer than five fields the call returns and no callback is made.
     */
    public static void create(Context context, String args, final OnBitmapLoadListener l) {
        String[] arr = args.split("\\|");
        if (arr == null || arr.length < 5)
            return;

        final CBitmap bitmap = new CBitmap();
        String id = arr[0];
        final String url = arr[1];
        // Only a show value of 1 counts as shown; 0 takes the early return, and any other value
        // loads the image but leaves it hidden.
        int show = StringUtil.getInt(arr[2]);
        bitmap.setId(id);
        bitmap.setUrl(url);
        bitmap.setIsShow(show == 1);
        // Hidden images complete right away without loading, which leaves bitmap null and width
        // and height 0.
        if (show == 0) {
            if (l != null) {
                l.complete(bitmap);
            }
            return;
        }

        // arr[4] must hold at least six comma-separated numbers.
        arr = arr[4].split(",");
        final float scaleX = StringUtil.getFloat(arr[0]);
        final float scaleY = StringUtil.getFloat(arr[3]);
        final float translateX = StringUtil.getFloat(arr[4]);
        final float translateY = StringUtil.getFloat(arr[5]);
        final float skewX = StringUtil.getFloat(arr[1]);
        final float skewY = StringUtil.getFloat(arr[2]);
        // Reordered into Matrix.setValues row-major order, so arr[2] lands in slot 1 and arr[1] in
        // slot 3. Slots 2 and 5 hold the translation, which the cases below may overwrite.
        final float[] matrixValue = {scaleX, skewY, translateX, skewX, scaleY, translateY};
        // 异步加载图片
        ImageLoader.loadImageUrls(context, url, WBConfig.hostGroup, new ImageLoader.OnImageLoaderListener() {
            @Override
            public void onLoadItemFail(String msgId, String url) {
            }

            @Override
            public void onLoadFail(String msgId, String url, Drawable drawable) {
                if (l != null) {
                    l.failure(url, msgId);
                }
            }

            @Override
            public void onLoad(Target loadResult) {
            }


            @Override
            public void onLoadSuccess(Bitmap bm) {
                // 图片加载成功，然后再构造绘图用的bitmap对象
                final int originWidth = bm.getWidth();
                final int originHeight = bm.getHeight();

                // An image with a zero dimension gets neither complete nor failure.
                if (originWidth > 0 && originHeight > 0) {
                    int width = originWidth;
                    int height = originHeight;

                    // A translation of −1,−1 keeps the original size and centers it, and the
                    // record's scale x becomes bitmapScaleRadio. Example: 400×300 is placed at
                    // (200,150).
                    if (translateX == -1 && translateY == -1) {
                        float[] offset = computeCenterOffset(originWidth, originHeight);
                        matrixValue[2] = offset[0];
                        matrixValue[5] = offset[1];
                        bitmap.setBitmapScaleRadio(matrixValue[0]);
                        bitmap.setTranslateX(offset[0]);
                        bitmap.setTranslateY(offset[1]);
                    } else if (translateX == -2 && translateY == -2) { // 等比例拉伸
                        float bitScale = computeFitScale(originWidth, originHeight);
                        width = (int) (originWidth * bitScale);
                        height = (int) (originHeight * bitScale);
                        bitmap.setBitmapScaleRadio(bitScale);
                        float[] offset = computeCenterOffset(width, height);
                        if (offset != null && offset.length == 2) {
                            bitmap.setTranslateX(offset[0]);
                            bitmap.setTranslateY(offset[1]);
                            matrixValue[2] = offset[0];
                            matrixValue[5] = offset[1];
                        }
                    } else {
                        // Any other translation is used as given. An image larger than the frame
                        // on either side is shrunk to width 800 and then to height 600 if it is
                        // still too tall, and its matrix scale is forced to 1 so the resize alone
                        // sets its size. Example: 1200×1200 first gives 800×800, which is too
                        // tall, so it becomes 600×600.
                        final boolean beyondDefaultWidth = originWidth > DEFAULT_WIDTH
                                || originHeight > DEFAULT_HEIGHT;
                        if (beyondDefaultWidth) {
                            float scaledWidth = DEFAULT_WIDTH;
                            float scaledHeight = (int) (originHeight * DEFAULT_WIDTH / originWidth);
                            if (scaledHeight > DEFAULT_HEIGHT) {
                                scaledHeight = DEFAULT_HEIGHT;
                                scaledWidth = (int) (originWidth * DEFAULT_HEIGHT / originHeight);
                            }
                            width = (int) scaledWidth;
                            height = (int) scaledHeight;
                            matrixValue[0] = 1f;
                            matrixValue[4] = 1f;
                        }
                        bitmap.setBitmapScaleRadio(matrixValue[0]);
                        bitmap.setTranslateX(matrixValue[2]);
                        bitmap.setTranslateY(matrixValue[5]);
                    }
                    // All three cases end here with the size and matrixValue chosen above, before
                    // the listener is told.
                    bitmap.setBitmap(bm);
                    bitmap.setWidth(width);
                    bitmap.setHeight(height);
                    bitmap.setMatrixValue(matrixValue);
                    bitmap.setPaint(new Paint());
                    if (l != null) {
                        l.complete(bitmap);
                    }
                }
            }

        });
    }

    @Override
    public void draw(Canvas canvas) {

        updateMatrix();

        // The bitmap is resized to width×height on every draw before the matrix applies its scale,
        // skew and offset. draw needs the bitmap, size and matrixValue that a successful load
        // sets.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

        canvas.drawBitmap(scaleBitmap, matrix, mPaint);
    }

    @Override
    public void decode(String args) throws IllegalArgumentException {

    }

    @Override
    public String encode() {
        // The id gets a "p" prefix and fields 2 and 3 are fixed at 1. The scale and translate
        // fields written here are the values set by create.
        StringBuilder sb = new StringBuilder();
        // The six transform numbers are written in the order create reads them, with both scales
        // equal to bitmapScaleRadio and both skews 0.
        sb.append("p").append(id)
                .append("|").append(url).append("|1|1|")

                .append(bitmapScaleRadio).append(",0,0,").append(bitmapScaleRadio).append(",")
                .append(translateX).append(",").append(translateY);

        return sb.toString();
    }

    public float getBitmapScaleRadio() {
        return bitmapScaleRadio;
    }

    public int getHeight() {
        return height;
    }

    public float[] getMatrixValue() {
        return matrixValue;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }


    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapScaleRadio(float bitmapScaleRadio) {
        this.bitmapScaleRadio = bitmapScaleRadio;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Stores the array itself, so later changes to it show on the next draw.
     */
    public void setMatrixValue(float[] matrixValue) {
        this.matrixValue = matrixValue;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setXcoords(int xCoords) {
        this.xCoords = xCoords;
    }

    public void setYcoords(int yCoords) {
        this.yCoords = yCoords;
    }

    /**
     * Every affine entry, translation included, is multiplied by scaleRatio, so the whole image
     * scales about the canvas origin; the bottom row stays 0,0,1.
     */
    public void updateMatrix() {
        // Created once and reused on later draws.
        if (matrix == null) {
            matrix = new Matrix();
        }

        matrix.setValues(new float[]{
                matrixValue[0] * scaleRatio, matrixValue[1] * scaleRatio, matrixValue[2] * scaleRatio,
                matrixValue[3] * scaleRatio, matrixValue[4] * scaleRatio, matrixValue[5] * scaleRatio,
                0, 0, 1
        });
    }

    /**
     * complete receives either a loaded image or, for a hidden record, an unloaded one; failure
     * receives the url and message id from a failed load.
     */
    public interface OnBitmapLoadListener {
        void complete(CBitmap cBitmap);
        void failure(String url, String msgId);
    }
}
