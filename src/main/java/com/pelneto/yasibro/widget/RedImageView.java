/*
 * Draws a red dot over the image's top right corner when it is switched on.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 说明:右上角可显示红点(有新内容)的图片,红点用 setRedVisibility(View.VISIBLE / View.INVISIBLE) 开关
 */
public class RedImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts hidden; any value other than View.VISIBLE, GONE included, keeps the dot off.
     */
    private int redVisibility = View.INVISIBLE;

    public RedImageView(Context context) {
        this(context, null);
    }

    public RedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setRedVisibility(int visibility) {
        redVisibility = visibility;
        // Forces onDraw to run again so the change shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the dot lands on top of it.
        super.onDraw(canvas);
        if (redVisibility == View.VISIBLE) {
            // A tenth of the shorter side: in a 100 by 80 view the radius is 8, centred at (92,
            // 8), so the dot touches the top and right edges.
            float radius = Math.min(getWidth(), getHeight()) / 10f;
            canvas.drawCircle(getWidth() - radius, radius, radius, paint);
        }
    }
}
