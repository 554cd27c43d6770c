/*
 * Draws a ring-shaped progress indicator: a faint track circle, then a buffered arc, then a
 * progress arc, both arcs starting at 12 o'clock. A drag around the ring sets progress. A down
 * touch is accepted only between innerRadius and outerRadius, which onSizeChanged computes. While
 * the finger moves, bit 1 of flags is set, and setProgress and setBufferProgress ignore outside
 * updates until up or cancel clears it. On up, the listener receives max and progress. onMeasure
 * stores viewWidth and viewHeight, which onDraw uses.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.common.AppUtils;

import com.pelneto.yasibro.R;
import utils.DensityUtils2;

//环形进度条
public class CircleProgressView extends View {
    //控件宽度(px)
    public int viewWidth = 0;
    //控件高度(px)
    public int viewHeight = 0;
    //表示进度(默认0)
    public long progress = 0;
    //缓冲的进度(默认0)
    public long bufferProgress = 0;
    //圆圈的宽度(默认3dp)
    public int strokeWidth = 3;
    //表示最大进度
    public long max = 100;
    //位掩码标志
    public int flags = 0;
    //paint
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //中心点
    public int centerY;
    /**
     * These center fields serve only the touch hit test; onDraw computes its own centers.
     */
    public int centerX;
    //ringSize
    public int innerRadius;
    public int outerRadius;
    public OnProgressChangeListener progressListener;

    public CircleProgressView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    /**
     * 根据触摸的位置计算角度
     */
    public final void updateProgressByTouch(int x, int y) {
        int offsetX = x - getWidth() / 2;
        int offsetY = y - getHeight() / 2;
        // atan2 divided by PI gives half-turns from -1 to 1; adding 2 and taking mod 2 gives 0 to
        // 2, starting at 3 o'clock and running clockwise because screen y points down.
        double touchAngle = (Math.atan2(offsetY, offsetX) / Math.PI + 2) % 2;
        // 加上0.5(即90度)偏移量,作用是从12点钟位置做为开始位置
        touchAngle = (touchAngle + 0.5) % 2;
        // Example with max 100: a touch right of center gives 0 + 0.5 = 0.5, so progress is 25; a
        // touch below gives 0.5 + 0.5 = 1.0, so progress is 50. The value stays under max, and it
        // is written directly, bypassing the clamp and the drag flag.
        int progress = (int) ((touchAngle * max / 2));
        this.progress = progress;

        invalidate();
    }

    public long getMax() {
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 首先绘制一个圆环轮廓
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#33979797"));
        // The inset is half the stroke width, passed through dp2px, so the track stays inside the
        // view.
        int radius = DensityUtils2.dp2px(strokeWidth) / 2;
        int centerX = (int) (viewWidth / 2 + 0.5f);
        int centerY = (int) (viewHeight / 2 + 0.5f);
        // The track radius is the smaller half-dimension minus the inset.
        int width = (centerX > centerY ? centerY : centerX) - radius;

        canvas.drawCircle(centerX, centerY, width, paint);

        // The oval spans the full width and height minus the inset, so a non-square view draws
        // elliptical arcs.
        rectF.set(radius + 1, radius + 1, viewWidth - (radius + 1), viewHeight - (radius + 1));
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#33979797"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Example: buffer 30 of max 100 sweeps 108 degrees. max must be non-zero, or the long
        // division throws ArithmeticException.
        int progerssAngle = (int) (360 * bufferProgress / max);
        // A start angle of -90 is 12 o'clock, and the positive sweep runs clockwise.
        canvas.drawArc(rectF, -90, progerssAngle, false, paint);

        rectF.set(radius + 1, radius + 1, viewWidth - (radius + 1), viewHeight - (radius + 1));
        paint.setStrokeWidth(5);
        paint.setColor(AppUtils.getColorCompat(R.color.record_state_accent));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The progress arc is drawn last and thinner, so it sits on top of the buffer arc.
        int progessAngle = (int) (360 * progress / max);
        canvas.drawArc(rectF, -90, progessAngle, false, paint);
    }

    /**
     * 设置缓冲进度
     */
    public void setBufferProgress(long bufferProgress) {
        // Ignored during a drag so the finger-driven position is not overwritten.
        if (((this.flags & 1) == 1)) {
            return;
        }
        // Clamped to the range 0 to max.
        if (bufferProgress >= 0) {
            if (bufferProgress > max) {
                bufferProgress = max;
            }
            this.bufferProgress = bufferProgress;
        }else {
            this.bufferProgress = 0;
        }

        postInvalidate();
    }

    /**
     * Reused across draws instead of allocating a new one each frame.
     */
    public RectF rectF = new RectF();

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int mWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int mHeightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int mHeightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Without an exact spec, each side defaults to 221dp.
        if (mHeightSpecMode == MeasureSpec.EXACTLY) {
            viewHeight = mHeightSpecSize;
        } else {
            // Default height
            viewHeight = DensityUtils2.dp2px(221);
        }
        if (mWidthSpecMode == MeasureSpec.EXACTLY) {
            viewWidth = mWidthSpecSize;
        } else {
            viewWidth = DensityUtils2.dp2px(221);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w / 2;
        centerY = h / 2;
        // Example at 600x600: center 300, inner radius 150, outer radius 310, so a down touch 150
        // to 310px from center starts seeking.
        innerRadius = (int) Math.min(centerX, centerY) / 2;
        outerRadius = (int) Math.max(centerX, centerY) + 10;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) (event.getX() + 0.5f);
        int y = (int) (event.getY() + 0.5f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                double radius = Math.hypot(x - centerX, y - centerY);
                boolean contains = radius >= innerRadius && radius <= outerRadius;
                // Returning true claims the gesture. Outside the ring the result falls to the base
                // View, which decides whether later events arrive.
                if (contains) {
                    updateProgressByTouch(x, y);
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Marks a drag in progress; the setters check this bit.
                flags = flags | 1;
                updateProgressByTouch(x, y);
            }
            break;
            case MotionEvent.ACTION_UP: {
                flags = flags & (~1);
                if (progressListener != null) {
                    // Reported only on up; cancel ends the drag without notifying the listener.
                    progressListener.onProgressChanged(max, progress);
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                flags = flags & (~1);
            }
            break;
            default:
        }

        // Move, up and cancel still return the base class result after handling.
        return super.onTouchEvent(event);
    }

    public void setProgress(long progress) {
        if(((this.flags & 1) == 1)){
            return;
        }
        // Out-of-range values are clamped to 0 or max.
        if (progress < 0) {
            this.progress = 0;
        } else if (progress > max) {
            this.progress = max;
        } else {
            this.progress = progress;
        }

        postInvalidate();
    }

    public void setMax(long max) {
        // Does not redraw or re-clamp an existing progress value.
        this.max = max;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressListener = listener;
    }

    /**
     * 进度改变监听器
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(long max, long progress);
    }
}
