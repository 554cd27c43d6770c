/*
 * The two gesture detectors keep a zoom scale and offset in fields. applyMatrix rebuilds one
 * matrix from those fields, and onDraw applies that matrix to the canvas before Fresco draws the
 * image. onTouchEvent feeds every event to both detectors and always returns true, so the view
 * receives each gesture in full. Scaling keeps the point under the fingers fixed, and dragging
 * moves the image only while it is zoomed in.
 */
package com.pelneto.yasibro.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可缩放的图片(Fresco):双指缩放(1 到 3 倍),放大后单指拖动,双击还原;单击回调 OnPhotoTapListener。
 * 图片加载完后用 update(宽, 高) 告知图片大小,按视图宽度定宽高比。
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    /**
     * The offset in view pixels after scaling; applyMatrix keeps each between the view size minus
     * the scaled size and 0.
     */
    private float transX, transY;
    private OnPhotoTapListener onPhotoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to 1..3 first, so the factor below is the step actually taken, not the
                // raw gesture factor.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                // Keeps the focus point still on screen: at scale 1, offset 0 and focus x 100,
                // zooming to 2 gives transX 100 - 100 * 2 = -100, so the image point at 100 stays
                // under the fingers.
                transX = detector.getFocusX() - (detector.getFocusX() - transX) * factor;
                transY = detector.getFocusY() - (detector.getFocusY() - transY) * factor;
                scale = newScale;
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A zero-size view is skipped so the division below never divides by zero.
                if (onPhotoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    onPhotoTapListener.onPhotoTap(PhotoDraweeView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                transX = 0;
                transY = 0;
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Scroll distances are the old position minus the new one, so subtracting
                    // moves the image with the finger.
                    transX -= distanceX;
                    transY -= distanceY;
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    /** 图片的宽高,加载完成后调用 */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        if (imageInfoWidth > 0 && imageInfoHeight > 0) {
            // Width over height, so 800 by 600 gives about 1.33; a zero or negative size leaves
            // the ratio unchanged.
            setAspectRatio((float) imageInfoWidth / imageInfoHeight);
        }
    }

    private void applyMatrix() {
        // 不让图片拖出视图的范围
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        transX = Math.max(minX, Math.min(0, transX));
        transY = Math.max(minY, Math.min(0, transY));
        matrix.setScale(scale, scale);
        matrix.postTranslate(transX, transY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so pinches, drags and taps are all read from the same
        // stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // 放大时由自己处理拖动,不让外面的 ViewPager 翻页
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the matrix from affecting anything drawn after
        // this view.
        int count = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
