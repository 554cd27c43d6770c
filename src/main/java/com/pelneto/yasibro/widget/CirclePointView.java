/*
 * Draws a red filled circle, the largest that fits, centred in the view.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说明:红色圆点(有新内容时显示的提示点),画满视图的内切圆
 */
public class CirclePointView extends View {

    /**
     * Built once, since onDraw runs on every redraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePointView(Context context) {
        this(context, null);
    }

    public CirclePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the shorter side: a 20 by 30 view gets radius 10 centred at (10, 15), so the circle
        // touches the short sides and stays inside.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
