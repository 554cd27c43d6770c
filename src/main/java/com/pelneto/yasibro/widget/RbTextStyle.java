/*
 * A RadioButton that can paint a small red dot near its text, with the dot's state read from the
 * RedTipTextView styleable and changed by setRedVisibility. onDraw paints the dot after the normal
 * button drawing whenever the state is RED_TIP_VISIBLE. setTypeface swaps in the application-wide
 * typeface when one is set.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.application.IeltsApplication;
import com.pelneto.yasibro.utils.Mj_Util_Screen;

/**
 * RadioButton可带有红点的TextView.
 *
 */
public class RbTextStyle extends RadioButton {
    /**
     * 可见.
     */
    public static final int RED_TIP_VISIBLE = 0x00;
    /**
     * 不可见.
     */
    public static final int RED_TIP_INVISIBLE = 0x04;
    /**
     * 移除.
     */
    public static final int RED_TIP_GONE = 0x08;

    /**
     * Starts as visible; only the XML path changes it during construction, so a button made in
     * code shows the dot.
     */
    private int tipVisibility = RED_TIP_VISIBLE;
    private Context context;

    public RbTextStyle(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public RbTextStyle(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        init(attr);
    }

    public RbTextStyle(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.context = context;
        init(attr);
    }

    public void init(AttributeSet attr) {
        if (attr != null) {
            TypedArray a = getContext().obtainStyledAttributes(attr, R.styleable.RedTipTextView);
            // Reads attribute index 0; when the attribute is missing in XML the default hides the
            // dot, unlike the field's initial value.
            tipVisibility = a.getInt(0, RED_TIP_INVISIBLE);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制红点
        if (tipVisibility == RED_TIP_VISIBLE) {
            int width = getWidth();
            int height = getHeight();
            int paddingRight = getPaddingRight();
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            //半径
            int mRadiusPoint = Mj_Util_Screen.dip2px(context, 3);
            int dx = Mj_Util_Screen.dip2px(context, 6);
            // Centre sits 3 dx right of and dx above the middle: if dip2px gives 12 for 6, a 200
            // by 100 button gets the dot at (136, 38).
            canvas.drawCircle(width / 2 + dx * 3, height / 2 - dx, mRadiusPoint, paint);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The application typeface, when present, wins over the argument, so callers cannot set a
        // different one.
        if (IeltsApplication.getInstance().getTypeface() != null) {
            super.setTypeface(IeltsApplication.getInstance().getTypeface());
        } else {
            super.setTypeface(tf);
        }
    }

    /**
     * 设置红点的可见性.
     */
    public void setRedVisibility(int visibility) {
        this.tipVisibility = visibility;
        // Accepts any int; invalidate forces onDraw to run again so the dot appears or disappears
        // at once.
        invalidate();
    }
}
